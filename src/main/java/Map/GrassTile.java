/*
 * Open ground tile; every instance starts walkable for movement checks.
 */
package Map;

import java.awt.Image;

public class GrassTile extends Tile
{
    public GrassTile(Image texture, int id)
    {
        super(texture, id);
        walkable = true;
    }
}
