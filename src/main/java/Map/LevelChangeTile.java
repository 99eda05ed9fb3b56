/*
 * A walkable tile, registered under its id like other tiles.
 */
package Map;

import java.awt.Image;

public class LevelChangeTile extends Tile
{
    public LevelChangeTile(Image texture, int id)
    {
        super(texture, id);
        walkable = true;
    }
}
