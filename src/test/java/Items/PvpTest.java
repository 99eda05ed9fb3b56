/*
 * Drives the two-player map through Play. Arrow keys and the mouse work bird 1, while W, D and
 * Space work bird 2; the tests check walking, one bird stopping the other, egg hits, the removal
 * of a slain bird, the Enter key and each bird's shooting cooldown.
 */
package Items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Map.PvpMap;

import Sprite.Character.Bird;
import Sprite.Character.Bird2;
import Sprite.Play;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class PvpTest {

    /**
     * One tick runs the menu once; the click at canvas (200, 450) must then switch straight to the
     * PVP state.
     */
    private static PvpMap startPvp(Play play) {
        play.tick(1);
        play.click(200, 450);
        assertSame(play.game.PVP_GAME, play.game.getState());
        return (PvpMap) play.map();
    }

    @Test
    void twoBirdsMoveOnThePvpMapBlockEachOtherAndShoot() {
        Play play = new Play();
        PvpMap map = startPvp(play);
        Bird bird1 = map.getBird1();
        Bird2 bird2 = map.getBird2();

        // eggs step in whole pixels, so a shallow aim keeps its height: bird 1 stands a little higher
        play.hold(KeyEvent.VK_UP, 6);
        play.click(532, 700);
        play.tick(90);
        // One egg that reaches bird 2 takes 7.5 health.
        assertEquals(100 - 7.5, bird2.getHealth());

        play.hold(KeyEvent.VK_DOWN, 6);
        play.hold(KeyEvent.VK_RIGHT, 100);
        // A hundred ticks is more than the walk needs, so x 475 is where bird 1 comes to rest.
        assertEquals(475, bird1.getX());
        play.hold(KeyEvent.VK_DOWN, 40);
        assertEquals(670, bird1.getY());
        play.hold(KeyEvent.VK_W, 10);
        assertEquals(550, bird2.getY());

        // One tick of D turns bird 2 right; D is pressed again and kept down while Space fires, so
        // the egg leaves heading right.
        play.hold(KeyEvent.VK_D, 1);
        play.press(KeyEvent.VK_D);
        play.hold(KeyEvent.VK_SPACE, 1);
        play.release(KeyEvent.VK_D);
        // The egg is the first entry of the item manager's list, read by reflection.
        Item egg = Play.items(map.getItemManager()).get(0);
        play.tick(10);
        // Ten ticks later the egg is past bird 2 and still on its row, so a rightward egg keeps
        // its y.
        assertTrue(egg.x > bird2.getX() + 50);
        assertEquals(bird2.getY(), egg.y);

        // Health 0 alone is enough: one tick later bird 2 is gone from the sprite list.
        bird2.health = 0;
        play.tick(1);
        assertFalse(map.getSpritemanager().getSprites().contains(bird2));
    }

    @Test
    void enterKeepsBothBirdsOnThePvpMap() {
        Play play = new Play();
        PvpMap map = startPvp(play);
        play.hold(KeyEvent.VK_ENTER, 1);
        play.hold(KeyEvent.VK_RIGHT, 2);
        play.hold(KeyEvent.VK_D, 2);
        assertEquals(130, map.getBird1().getX());
        assertEquals(510, map.getBird2().getX());
    }

    @Test
    void eachPlayerCanShootAgainAfterItsCooldown() throws Exception {
        Play play = new Play();
        PvpMap map = startPvp(play);
        play.hold(KeyEvent.VK_D, 1);
        play.press(KeyEvent.VK_D);
        play.hold(KeyEvent.VK_SPACE, 25);
        assertEquals(20, map.getBird2().getEgg_counter());
        for (int i = 0; i < 5; i++) {
            play.click(600, 100);
            play.tick(1);
        }
        assertEquals(5, map.getBird1().getEgg_counter());

        Thread.sleep(1000);
        assertEquals(0, map.getBird1().getEgg_counter());
        play.hold(KeyEvent.VK_SPACE, 1);
        assertEquals(1, map.getBird2().getEgg_counter());
    }
}
