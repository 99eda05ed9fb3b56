/*
 * A passable tile: each instance starts with walkable set true.
 */
package Map;

import java.awt.Image;

public class CrossTile extends Tile
{
    public CrossTile(Image texture, int id)
    {
        super(texture, id);
        walkable = true;
    }
}
