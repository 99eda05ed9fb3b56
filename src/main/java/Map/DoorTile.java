/*
 * A door tile; it blocks movement until a Key calls setWalkable(true).
 */
package Map;

import java.awt.Image;

public class DoorTile extends Tile
{
    public DoorTile(Image texture, int id)
    {
        super(texture, id);
        walkable = false;
    }
}
