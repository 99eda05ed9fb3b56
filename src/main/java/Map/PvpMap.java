/*
 * A two-player arena map built on TileMap. It calls the parent constructor with LoadEnemies false,
 * then parses the same map text again into its own fields, and creates two birds sharing one
 * SpriteManager plus an empty ItemManager. Its tick only ticks sprites then items, with no wave
 * spawning or key drops, and render draws the visible tiles, then sprites, then items, as TileMap
 * does.
 */
package Map;

import Controller.Handler;

import Items.ItemManager;

import Sprite.Character.Bird;
import Sprite.Character.Bird2;
import Sprite.SpriteManager;
import Sprite.SpriteManager2;

import java.awt.Graphics;

public class PvpMap extends TileMap {

    /**
     * Shadows TileMap's fields of the same names; the overridden methods here read these copies,
     * while TileMap's own methods such as addEnemiesKilled keep using its private state.
     */
    Handler handler;
    private int mapWidth;
    private int mapHeight;
    private int[][] map;

    private SpriteManager sprite_manager;
    private SpriteManager2 sprite_manager2;
    private ItemManager item_manager;

    private int level_no;

    private Bird bird1;
    private Bird2 bird2;

    public PvpMap(Handler handler, String path)
    {
        // Passing false makes TileMap skip enemies, keys and managers, though it still parses the
        // map into its own private grid.
        super(handler, path, false);

        this.handler = handler;

        loadMap(path);

        bird1 = new Bird(handler, 120, 600, 64, 64);
        bird2 = new Bird2(handler, 500, 600, 64, 64);

        // bird1 is passed to the SpriteManager constructor and bird2 is added to it, so one
        // manager holds both players.
        sprite_manager = new SpriteManager(handler, bird1);
        sprite_manager.addsprite(bird2);

        item_manager = new ItemManager(handler);

    }
    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public SpriteManager2 getSprite_manager2() {
        return sprite_manager2;
    }

    public void setSprite_manager2(SpriteManager2 sprite_manager2) {
        this.sprite_manager2 = sprite_manager2;
    }

    public int getMapWidth() {
        return mapWidth;
    }

    public void setMapWidth(int mapWidth) {
        this.mapWidth = mapWidth;
    }

    public int getMapHeight() {
        return mapHeight;
    }

    public void setMapHeight(int mapHeight) {
        this.mapHeight = mapHeight;
    }

    public int[][] getMap() {
        return map;
    }

    public void setMap(int[][] map) {
        this.map = map;
    }

    public Bird getBird1() {
        return bird1;
    }

    public void setBird1(Bird bird1) {
        this.bird1 = bird1;
    }

    public Bird2 getBird2() {
        return bird2;
    }

    public void setBird2(Bird2 bird2) {
        this.bird2 = bird2;
    }

    public SpriteManager getSprite_manager()
    {
        return sprite_manager;
    }

    public ItemManager getItem_manager()
    {
        return item_manager;
    }

    public int getWidth()
    {
        return mapWidth;
    }

    public int getHeight()
    {
        return mapHeight;
    }

    /**
     * Same bounds check as TileMap, but on this class's own map: a printed message and null when
     * out of range.
     */
    public Tile getTile(int row, int col)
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

    public void render(Graphics g)
    {
        // Visible tile range, clamped to the map so getTile stays in range; e.g. a y offset of 64
        // gives yStart 64 / 32 = 2.
        int xStart = (int) Math.max(0, handler.getGame().getCamera().getX_off() / Tile.tileSize);
        int xEnd = (int) Math.min(mapWidth, handler.getCamera().getX_off() + handler.getWidth() / Tile.tileSize + 1);
        int yStart = (int) Math.max(0, handler.getGame().getCamera().getY_off() / Tile.tileSize);
        int yEnd = (int) Math.min(mapHeight, (handler.getGame().getCamera().getY_off() + handler.getGame().getHeight()) / Tile.tileSize + 1);

        for(int row = yStart; row < yEnd; row++)
        {
            for(int col = xStart; col < xEnd; col++)
            {
                Tile tile = getTile(row, col);
                // Tiles are drawn at their world pixel position minus the camera offset.
                tile.render(g, tile.texture,
                            (int) (col * Tile.tileSize - handler.getGame().getCamera().getX_off()),
                            (int) (row * Tile.tileSize - handler.getGame().getCamera().getY_off()));
            }
        }

        sprite_manager.render(g);
        item_manager.render(g);
    }

    public void loadMap(String path)
    {
        // Same format as TileMap.loadMap: a header integer, width, height, then width * height
        // tile ids row by row; e.g. a 2 by 2 map needs 3 + 4 = 7 tokens.
        String[] letters = path.split("\\s+");
        Integer.parseInt(letters[0]);
        mapWidth = Integer.parseInt(letters[1]);
        mapHeight = Integer.parseInt(letters[2]);
        map = new int[mapHeight][mapWidth];

        for(int row = 0; row < mapHeight; row++)
        {
            for(int col = 0; col < mapWidth; col++)
            {
                String letter = letters[col+row*mapWidth+3];
                int tile_id = Integer.parseInt(letter);
                map[row][col] = tile_id;
            }
        }
    }

    /**
     * Only ticks the managers: no waves or key drops in this mode.
     */
    public void tick()
    {
        sprite_manager.tick();
        item_manager.tick();
    }

    public void setSprite_manager(SpriteManager sprite_manager)
    {
        this.sprite_manager = sprite_manager;
    }

    public ItemManager getItemManager()
    {
        return item_manager;
    }

    public void setItem_manager(ItemManager item_manager)
    {
        this.item_manager = item_manager;
    }

    /**
     * Returns the same manager as getSprite_manager.
     */
    public SpriteManager getSpritemanager()
    {
        return sprite_manager;
    }

    public void setSpritemanager(SpriteManager spritemanager)
    {
        this.sprite_manager = spritemanager;
    }

    public int getLevel_no() {
        return level_no;
    }

    /**
     * level_no starts at 0 here, since only this setter changes it.
     */
    public void setLevel_no(int level_no) {
        this.level_no = level_no;
        System.out.format("It is level: %d \n",level_no);
    }
}
