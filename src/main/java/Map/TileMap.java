/*
 * Holds the campaign level grid and its level progression. The constructor parses the map text
 * and, when LoadEnemies is true, builds the bird, the level-1 slimes and every later enemy and key
 * up front. tick adds each later wave once as level_no reaches it, drops a key at set kill counts,
 * then ticks sprites and items; render draws visible tiles, sprites, then items.
 */
package Map;

import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Items.ItemManager;
import Items.Pickup.Key;

import Sprite.Character.Bird;
import Sprite.Character.BlueSlime;
import Sprite.Character.Boss;
import Sprite.Character.GreenSlime;
import Sprite.Character.Monster;
import Sprite.Character.PurpleSlime;
import Sprite.Character.Turret;
import Sprite.Character.YellowSlime;
import Sprite.SpriteManager;

import java.awt.Graphics;

public class TileMap
{

    Handler handler;
    private int mapWidth;
    private int mapHeight;
    private int[][] map;

    private SpriteManager sprite_manager;
    private ItemManager item_manager;

    private int level_no;

    private boolean Level2_spawned, Level3_spawned, Level4_spawned;

    private int enemies_killed;

    Key key_1, key_2, key_3;

    Monster monster_Level2_a, monster_Level2_b, monster_Level2_c, monster_Level2_d;

    Monster turret_topLeft, turret_topRight, turret_bottomRight, turret_bottomLeft;

    Monster boss;

    public TileMap(Handler handler, String path, boolean LoadEnemies)
    {
        this.handler = handler; //Sets the handler of the class as that of the game

        loadMap(path);

        // With LoadEnemies false, no managers are created and level_no stays 0, so a subclass must
        // supply its own render and tick, as PvpMap does.
        if (LoadEnemies)
        {
            level_no = 1; //Sets the first level as 1

            sprite_manager = new SpriteManager(handler, new Bird(handler, 300, 300, 64, 64));

            sprite_manager.addsprite(new BlueSlime(handler, 100, 100, 64, 64, AI_type.RANDOM, level_no));
            sprite_manager.addsprite(new BlueSlime(handler, 700, 500, 64, 64, AI_type.RANDOM, level_no)); //sets the Blue Slimes in the first level

            Level2_spawned = false;

            // Later waves are built now but only added to the sprite manager in tick once level_no
            // reaches their level; the last argument is 2 here.
            monster_Level2_a = new YellowSlime(handler, 320, 1300, 64, 64, AI_type.BIRDTRACKER, level_no+1);
            monster_Level2_b = new YellowSlime(handler, 300, 1200, 64, 64, AI_type.RANDOM, level_no+1);
            monster_Level2_c = new GreenSlime(handler, 500, 1200, 64, 64, AI_type.BIRDTRACKER, level_no+1);
            monster_Level2_d = new PurpleSlime(handler, 100, 1200, 64, 64, AI_type.RANDOM, level_no+1);

            Level3_spawned = false;

            turret_topLeft = new Turret(handler,1050, 750, 64, 64, 0, 0, 10, AI_type.TURRET, level_no + 2);
            turret_topRight = new Turret(handler, 1925, 750, 64, 64, -handler.getGame().getWidth() / 2 + handler.getGame().getWidth() / 8, 0, 15, AI_type.TURRET, level_no + 2);
            turret_bottomRight = new Turret(handler,1925, 1440, 64, 64, -handler.getGame().getWidth() / 2 + handler.getGame().getWidth() / 8, -handler.getGame().getHeight() / 2 + handler.getGame().getHeight() / 8, 8, AI_type.TURRET, level_no + 2);
            turret_bottomLeft = new Turret(handler, 1050, 1440, 64, 64, 0, -handler.getGame().getHeight() / 2 + handler.getGame().getHeight() / 8, 5, AI_type.TURRET, level_no + 2);

            boss = new Boss(handler, 1500, 200, 128, 128, 5, AI_type.BOSS, level_no + 3);

            item_manager = new ItemManager(handler);

            // Each key's id picks the door tile pair it opens: 7 and 8, 9 and 10, 11 and 12.
            key_1 = new Key(7);
            key_2 = new Key(9);
            key_3 = new Key(11);

            key_1.setPosition(300, 532);
            key_2.setPosition(800, 1200);
            key_3.setPosition(1800, 1100);
        }
        else
        {
            System.out.println("DETECTED PVP TEXTFILE");
        }
    }

    public int getWidth() //Returns the width of the map
    {
        return mapWidth;
    }

    public int getHeight() //Returns the height of the map
    {
        return mapHeight;
    }

    /**
     * Prints a message and returns null when row or col is out of range, so callers must check.
     */
    public Tile getTile(int row, int col) //Returns the tile data at a particular row and col
    {
        if(col >= 0 && col < getWidth() && row >= 0 && row < getHeight())
        {
            return Tile.tiles[map[row][col]];
        }
        else
        {
            System.out.format("Failed! To get tile at row %d, col %d \n", row, col);
            return null;
        }
    }

    public void render(Graphics g)  //renders the map array onto the screen for the viewer
    {
        // Visible range is the camera offset divided by tileSize, truncated: a y offset of 100
        // starts at row 3, and with a height of 600 the end is (100 + 600) / 32 + 1 = 22, capped
        // at mapHeight.
        int xStart = (int) Math.max(0, handler.getGame().getCamera().getX_off() / Tile.tileSize);
        int xEnd = (int) Math.min(mapWidth, handler.getCamera().getX_off() + handler.getWidth() / Tile.tileSize + 1);
        int yStart = (int) Math.max(0, handler.getGame().getCamera().getY_off() / Tile.tileSize);
        int yEnd = (int) Math.min(mapHeight, (handler.getGame().getCamera().getY_off() + handler.getGame().getHeight()) / Tile.tileSize + 1);

        for(int row = yStart; row < yEnd; row++)
        {
            for(int col = xStart; col < xEnd; col++)
            {
                Tile tile = getTile(row, col);
                // Screen position is world pixels minus camera offset, e.g. column 10 with x
                // offset 100 draws at 320 - 100 = 220.
                tile.render(g, tile.texture,
                        (int) (col * Tile.tileSize - handler.getGame().getCamera().getX_off()),
                        (int) (row * Tile.tileSize - handler.getGame().getCamera().getY_off()));
            }
        }

        // Drawn after the tiles so sprites and then items appear on top.
        sprite_manager.render(g);
        item_manager.render(g);
    }

    public void loadMap(String path) //Loads the map array
    {
        // Splits on runs of whitespace, so a leading space gives an empty first token and parseInt
        // throws. Tokens are one leading integer, width, height, then width * height ids row by
        // row.
        String[] letters = path.split("\\s+");
        Integer.parseInt(letters[0]);
        mapWidth = Integer.parseInt(letters[1]);
        mapHeight = Integer.parseInt(letters[2]);
        map = new int[mapHeight][mapWidth];

        for(int row = 0; row < mapHeight; row++)
        {
            for(int col = 0; col < mapWidth; col++)
            {
                // Row-major index past the three header tokens: with width 3, row 1 col 2 reads
                // token 2 + 3 + 3 = 8; too few tokens throw ArrayIndexOutOfBoundsException and
                // extra ones are ignored.
                String letter = letters[col+row*mapWidth+3];
                int tile_id = Integer.parseInt(letter);
                map[row][col] = tile_id;
            }
        }
    }

    public void tick()
    {
        // Each flag makes a wave spawn once; the else-if chain means at most one wave is added per
        // tick.
        if(level_no == 2 && !Level2_spawned)
        {
            sprite_manager.addsprite(monster_Level2_a);
            sprite_manager.addsprite(monster_Level2_b);
            sprite_manager.addsprite(monster_Level2_c);
            sprite_manager.addsprite(monster_Level2_d);

            Level2_spawned = true;
        }

        else if(level_no == 3 && !Level3_spawned)
        {
            sprite_manager.addsprite(turret_topLeft);
            sprite_manager.addsprite(turret_topRight);
            sprite_manager.addsprite(turret_bottomRight);
            sprite_manager.addsprite(turret_bottomLeft);

            Level3_spawned = true;
        }

        else if(level_no == 4 && !Level4_spawned)
        {
            sprite_manager.addsprite(boss);

            Level4_spawned = true;
        }

        // Kill counts are cumulative: 2 slimes for level 1, plus 4 for level 2 gives 6, plus 4
        // turrets gives 10. The tests use equality, so a key is added only on ticks where the
        // count is exactly that value at that level.
        if(enemies_killed == 2 && level_no == 1)
        {
            item_manager.addItem(key_1);
        }

        else if(enemies_killed == 6 && level_no == 2)
        {
            item_manager.addItem(key_2);
        }

        else if(enemies_killed == 10 && level_no == 3)
        {
            item_manager.addItem(key_3);
        }

        sprite_manager.tick();
        item_manager.tick();
    }

    public void setSprite_manager(SpriteManager sprite_manager)
    {
        this.sprite_manager = sprite_manager;
    }

    public ItemManager getItemManager() {
        return item_manager;
    }

    public void setItem_manager(ItemManager item_manager) {
        this.item_manager = item_manager;
    }

    public SpriteManager getSpritemanager() {
        return sprite_manager;
    }

    public void setSpritemanager(SpriteManager spritemanager) {
        this.sprite_manager = spritemanager;
    }

    public int getLevel_no() {
        return level_no;
    }

    /**
     * Changing the level is what triggers the next wave and key check in tick.
     */
    public void setLevel_no(int level_no) {
        this.level_no = level_no;
        System.out.format("It is level: %d \n",level_no);
    }

    public void addEnemiesKilled()
    {
        // The only change to the kill count; its value drives the key drops in tick.
        enemies_killed++;
    }
}
