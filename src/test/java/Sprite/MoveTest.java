/*
 * Checks walking, a wall stop, the camera following the bird and the score the clock takes, with
 * only the bird left on the map.
 */
package Sprite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Sprite.Character.Bird;

import States.GameState;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class MoveTest {

    @Test
    void keysMoveTheBirdAWallStopsItTheCameraFollowsAndTheClockTakesScore() throws Exception {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        // Nothing else can block or hurt the bird once the other sprites are removed.
        play.map().getSpritemanager().getSprites().removeIf(sprite -> sprite != bird);

        play.hold(KeyEvent.VK_D, 60);
        play.tick(1);
        assertEquals(600, bird.getX());
        // The camera offset is the bird's x minus 512, half of the 1024-pixel width.
        assertEquals(600 - 512, play.game.getCamera().getX_off());

        play.hold(KeyEvent.VK_W, 100);
        // Up stops at y 20 against the top wall; two ticks of Down then give 30.
        assertEquals(20, bird.getY());
        play.hold(KeyEvent.VK_S, 2);
        assertEquals(30, bird.getY());

        GameState game = (GameState) play.game.GameState;
        int left = game.getTimelimit_game();
        Thread.sleep(1500);
        assertTrue(game.getTimelimit_game() < left);
        // The score is 30000 less 100 for each second used out of 300: 298 seconds left give
        // 29800.
        assertEquals(30000 - 100 * (300 - game.getTimelimit_game()), play.game.getScore());
    }
}
