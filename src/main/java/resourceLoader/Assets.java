/*
 * Holds the game's shared images, level text and sounds in public static fields that the rest of
 * the program reads directly. AssetsInit assigns these fields from classpath paths through
 * ResourceLoader and the Audio class. It must run before any field is read, because until then
 * each field holds null.
 */
package resourceLoader;

import java.awt.Image;

public class Assets {
    public static Image brick_1, grass_1, border_1, bird_right, bird_left, yellow_slimeRight, yellow_slimeLeft;
    public static Image green_slimeLeft,green_slimeRight,purple_slimeLeft,purple_slimeRight,blue_slimeLeft,blue_slimeRight, grass_2, border_2, bush_tile, AI_tile, tree_tile, arrow_tile, turret, bomb, bullet, key, egg_32, egg_64, shard, monster_rage,tandoori;
    /**
     * Level layouts are kept exactly as the text returned by loadTextFile and are not parsed here;
     * pvp_world and world come from separate level files.
     */
    public static String world, pvp_world;
    public static Image door_front, door_back;
    public static Image pause, menu, controls, win;
    public static Image heart;
    public static Audio key_pickup, hurt_bird;

    /**
     * Each assignment is independent of the others, so the loads can be reordered freely, and
     * calling the method again reassigns every field it sets.
     */
    public static void AssetsInit(){

        pvp_world =ResourceLoader.loadTextFile("/Levels/pvp.txt");
        world = ResourceLoader.loadTextFile("/Levels/world_v1.txt");
        arrow_tile = ResourceLoader.loadImage("/tile_textures/arrow.png");
        door_front= ResourceLoader.loadImage("/tile_textures/door_front.png");
        door_back = ResourceLoader.loadImage("/tile_textures/door_back.png");
        AI_tile= ResourceLoader.loadImage("/tile_textures/Ai_tile.png");
        tree_tile=ResourceLoader.loadImage("/tile_textures/Tree.png");
        bush_tile = ResourceLoader.loadImage("/tile_textures/bush.png");
        brick_1 = ResourceLoader.loadImage("/tile_textures/sand_tile.png");
        grass_1= ResourceLoader.loadImage("/tile_textures/grass_1.png");
        border_1= ResourceLoader.loadImage("/tile_textures/border_1.png");
        border_2= ResourceLoader.loadImage("/tile_textures/border_2.png");
        grass_2= ResourceLoader.loadImage("/tile_textures/grass_2.png");

        // Creature sprites come in left and right facing pairs, so a caller chooses one image of
        // the pair for each facing.
        bird_right = ResourceLoader.loadImage("/Creatures/bird_right.png");
        bird_left = ResourceLoader.loadImage("/Creatures/bird_left.png");

        blue_slimeRight = ResourceLoader.loadImage("/Creatures/Slime_blue_right.png");
        blue_slimeLeft=ResourceLoader.loadImage("/Creatures/Slime_blue_left.png");
        monster_rage = ResourceLoader.loadImage("/Creatures/Slime_rage.png");


        yellow_slimeRight= ResourceLoader.loadImage("/Creatures/Slime_yellow_right.png");
        yellow_slimeLeft= ResourceLoader.loadImage("/Creatures/Slime_yellow_left.png");

        green_slimeRight = ResourceLoader.loadImage("/Creatures/Slime_green_right.png");
        green_slimeLeft = ResourceLoader.loadImage("/Creatures/Slime_green_left.png");

        purple_slimeRight = ResourceLoader.loadImage("/Creatures/Slime_purple_right.png");
        purple_slimeLeft = ResourceLoader.loadImage("/Creatures/Slime_purple_left.png");

        turret= ResourceLoader.loadImage("/Creatures/Boss.png");
        bomb = ResourceLoader.loadImage("/Projectiles/Lava_bomb.png");

        shard = ResourceLoader.loadImage("/Pickup/Shard.png");
        key = ResourceLoader.loadImage("/Pickup/Key.png");
        egg_64 = ResourceLoader.loadImage("/Projectiles/Golden_egg_64.jpg");
        egg_32 = ResourceLoader.loadImage("/Projectiles/Golden_egg_32.jpg");

        bullet = ResourceLoader.loadImage("/Projectiles/bullet.png");
        tandoori= ResourceLoader.loadImage("/Menu/tandoori_end.jpg");

        // Sounds are built eagerly as Audio objects, so each JavaFX AudioClip is created during
        // init, and a wrong .wav path throws from the Audio constructor.
        key_pickup = new Audio("/Sounds/Sound1.wav");
        hurt_bird = new Audio("/Sounds/health_damage.wav");

        pause = ResourceLoader.loadImage("/Menu/Pause.png");
        menu = ResourceLoader.loadImage("/Menu/Menu.png");
        controls = ResourceLoader.loadImage("/Menu/controls.png.png");
        win = ResourceLoader.loadImage("/Menu/Win.png");

    }


}
