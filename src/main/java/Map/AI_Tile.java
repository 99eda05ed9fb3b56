package Map;

import java.awt.Image;

/**
 * Tile kept unwalkable so AI movement treats it as blocked.
 */
public class AI_Tile extends Tile
{
    public AI_Tile(Image texture, int id)
    {
        super(texture, id);
        walkable = false; //AI should not trespass on this tile
    }
}
