/*
 * Checks that P pauses the game and stops the clock, and that P or the Resume button goes back to
 * play.
 */
package States;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import Sprite.Play;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class PauseTest {

    @Test
    void pPausesAndStopsTheClockThenPOrResumeGoesOn() throws Exception {
        Play play = new Play();
        play.enterGame();
        GameState game = (GameState) play.game.GameState;

        play.hold(KeyEvent.VK_P, 1);
        assertSame(play.game.GamePaused, play.game.getState());
        int left = game.getTimelimit_game();
        Thread.sleep(1500);
        // After 1.5 seconds paused, the seconds left have not changed.
        assertEquals(left, game.getTimelimit_game());

        play.hold(KeyEvent.VK_P, 1);
        assertSame(play.game.GameState, play.game.getState());

        play.hold(KeyEvent.VK_P, 1);
        // From the pause screen, a click at (250, 520) resumes the game.
        play.click(250, 520);
        assertSame(play.game.GameState, play.game.getState());
    }
}
