/*
 * A blocking brick tile; each new instance is not walkable.
 */
package Map;

import java.awt.Image;

public class BrickTile extends Tile
{
    public BrickTile(Image texture, int id)
    {
        super(texture, id);
        walkable = false;
    }
}
