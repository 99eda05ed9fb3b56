/*
 * Defines the shared tile types: each Tile registers itself in the static tiles array under its
 * id, and maps store only ids, looking up the instance to draw or to test with isWalkable. Because
 * one instance serves every cell with its id, setTexture or setWalkable on it changes all those
 * cells at once.
 */
package Map;

import java.awt.Graphics;
import java.awt.Image;

import resourceLoader.Assets;

public class Tile
{
    /**
     * Must stay above the tile constants: static fields initialise in textual order, and each
     * constructor writes into this array. Ids must lie in 0 to 299.
     */
    public static Tile[] tiles = new Tile[300];
    //Instantiation of tiles
    public static final Tile brick = new BrickTile(Assets.brick_1, 2);
    public static final Tile grassLevel4 = new GrassTile(Assets.grass_1, 5);
    public static final Tile tree_tile = new AI_Tile(Assets.tree_tile, 6);
    public static final Tile bush_tile = new AI_Tile(Assets.bush_tile, 7);
    public static final Tile level_tile_1 = new LevelChangeTile(Assets.grass_1, 21);
    public static final Tile level_tile_2 = new LevelChangeTile(Assets.grass_2, 22);
    public static final Tile level_tile_3 = new LevelChangeTile(Assets.grass_2, 23);
    public static final Tile level_tile_4 = new LevelChangeTile(Assets.grass_2, 24);
    public static final Tile Game_end = new LevelChangeTile(Assets.door_back, 25);
    public static final Tile grassLevel1 = new GrassTile(Assets.grass_1, 0);
    public static final Tile borderLevel1 = new BorderTile(Assets.border_1, 1);
    public static final Tile grassLevel2 = new GrassTile(Assets.grass_2, 3);
    public static final Tile borderLevel2 = new BorderTile(Assets.border_2, 4);
    /**
     * Shares id 7 with bush_tile and is built after it, so tiles[7] ends up holding this door.
     */
    public static Tile Back_door_Level1 = new DoorTile(Assets.door_back, 7);
    public static Tile Front_door_Level1 = new DoorTile(Assets.door_front, 8);
    public static Tile Back_door_Level2 = new DoorTile(Assets.door_back, 9);
    public static Tile Front_door_Level2 = new DoorTile(Assets.door_front, 10);
    public static Tile Back_door_Level3 = new DoorTile(Assets.door_back, 11);
    public static Tile Front_door_Level3 = new DoorTile(Assets.door_front, 12);
    public static Tile Back_door_Level4 = new DoorTile(Assets.door_back, 13);
    public static Tile Front_door_Level4 = new DoorTile(Assets.door_front, 14);
    protected boolean walkable;
    /**
     * Side length in pixels of one map cell, used to turn pixel positions into rows and columns
     * and back.
     */
    public static final int tileSize = 32;

    public void setTexture(Image texture) {
        this.texture = texture;
    }

    protected Image texture;
    protected final int id;

    public Tile(Image texture, int id)
    {
        this.texture = texture;
        this.id = id;
        // A later tile with the same id replaces the earlier entry.
        tiles[id] = this;
    }

    public void render(Graphics g, Image texture, int x, int y)
    {
        g.drawImage(texture, x, y, null);
    }

    public boolean isWalkable() //To check if the Tile is free of obstacles/free for the player to walk on
    {
        return walkable;
    }

    public int getId()
    {
        return id;
    }

    public Image getTexture() {
        return texture;
    }

    public void setWalkable(boolean walkable) {
        this.walkable = walkable;
    }
}
