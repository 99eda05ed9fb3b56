/*
 * A blocking map tile: each one starts with walkable false.
 */
package Map;

import java.awt.Image;

public class BorderTile extends Tile
{
    public BorderTile(Image texture, int id)
    {
        super(texture, id);
        walkable = false;
    }
}
