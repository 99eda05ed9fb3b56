/*
 * Checks the window and menu at startup, and the path from Play through the controls screen into
 * the game.
 */
package States;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Sprite.Play;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void theWindowOpensOnTheMenuWithTheHighScoreInRed() {
        Play play = new Play();
        play.tick(2);

        assertSame(play.game.MenuState, play.game.getState());
        // The game's window must be visible under its title.
        assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isVisible() && f.getTitle().equals("Tandoori on the Run")));
        BufferedImage screen = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB);
        // The menu is drawn into an off-screen 1024 by 768 image. More than 100 pure red pixels
        // among the 12000 at x 500 to 599 and y 620 to 739 show the high score is drawn there.
        play.game.MenuState.render(screen.getGraphics());
        int red = 0;
        for (int x = 500; x < 600; x++) {
            for (int y = 620; y < 740; y++) {
                red += screen.getRGB(x, y) == Color.RED.getRGB() ? 1 : 0;
            }
        }
        assertTrue(red > 100, "high score digits drawn in red");
    }

    @Test
    void playOpensTheControlsAndSpaceStartsTheGame() {
        Play play = new Play();
        play.tick(1);
        // A click at (600, 100) misses Play and leaves the menu as it was.
        play.click(600, 100);
        assertSame(play.game.MenuState, play.game.getState());

        play.click(200, 270);
        assertSame(play.game.TutState, play.game.getState());
        play.hold(KeyEvent.VK_SPACE, 1);
        assertSame(play.game.GameState, play.game.getState());
        // The game starts with the bird and two monsters.
        assertEquals(3, play.map().getSpritemanager().getSprites().size());
    }
}
