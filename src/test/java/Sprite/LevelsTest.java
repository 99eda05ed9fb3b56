/*
 * Walks the single-player map through its first three doors and checks that level four brings the
 * boss. It also checks the Enter shortcut into the level-four room.
 */
package Sprite;

import static Sprite.Play.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Map.TileMap;

import Sprite.Character.Bird;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class LevelsTest {

    @Test
    @Timeout(30)
    void eachKeyWaitsForTheBirdOpensItsDoorAndTheStripBeyondRaisesTheLevel() throws Exception {
        Play play = new Play();
        play.enterGame();
        TileMap map = play.map();
        Bird bird = map.getSpritemanager().getBird();
        // Such health keeps the bird alive through every monster and turret on the way.
        bird.health = 1e9;
        // per door: its row and column, its key's place, a place before it and the way through it
        int[][] doors = {
            {24, 13, 300, 532, 450, 690, KeyEvent.VK_S},
            {36, 30, 800, 1200, 880, 1170, KeyEvent.VK_D},
            {22, 43, 1800, 1100, 1420, 760, KeyEvent.VK_W}};
        for (int level = 1; level <= 3; level++) {
            int[] door = doors[level - 1];
            play.tick(1);
            // Level one holds the bird and two monsters; each later level holds the bird and four.
            assertEquals(level == 1 ? 3 : 5, map.getSpritemanager().getSprites().size());
            for (Sprite_2 sprite : map.getSpritemanager().getSprites()) {
                // The bird's health is written back unchanged; every other sprite gets 0.
                sprite.health = sprite == bird ? bird.health : 0;
            }
            // a turret's death shows when its next shot window opens
            while (map.getSpritemanager().getSprites().size() > 1) {
                play.tick(1);
                // The pause lets real time pass between ticks; the loop ends once only the bird is
                // left, within the 30-second timeout.
                Thread.sleep(10);
            }
            play.tick(5);
            assertFalse(map.getTile(door[0], door[1]).isWalkable(), "door closed while its key lies away from the bird");

            // The bird's corner goes 16 left and 32 above the key's place: the first key at (300,
            // 532) puts it at (284, 500).
            place(bird, door[2] - 16, door[3] - 32);
            play.tick(1);
            assertTrue(map.getTile(door[0], door[1]).isWalkable());

            place(bird, door[4], door[5]);
            // Thirty ticks of the door's key, from the spot before it, must cross the strip beyond
            // and raise the level by one.
            play.hold(door[6], 30);
            assertEquals(level + 1, map.getLevel_no());
        }
        play.tick(1);
        // Index 1 is the first sprite after the bird.
        assertEquals(MonsterName.BOSS, map.getSpritemanager().getSprites().get(1).getMonsterName());
    }

    @Test
    void enterPutsTheBirdInTheLevelFourRoom() {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();

        play.hold(KeyEvent.VK_ENTER, 1);
        // Enter puts the bird at (1420, 620), and a single tick of W then raises the level to 4.
        assertEquals(1420, bird.getX());
        assertEquals(620, bird.getY());
        play.hold(KeyEvent.VK_W, 1);
        assertEquals(4, play.map().getLevel_no());
    }
}
