/*
 * Fires the bird's eggs with the mouse: a hit on a slime below, a miss on one behind a wall,
 * aiming after the camera has moved, a point-blank diagonal hit and the cooldown after five shots.
 */
package Sprite;

import static Sprite.Play.place;
import static org.junit.jupiter.api.Assertions.assertEquals;

import Sprite.Character.Bird;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class ShootTest {

    @Test
    void aClickFiresAnEggTowardThePointerThatHurtsTheMonsterItReachesButNotThroughAWall() {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        Sprite_2 below = play.map().getSpritemanager().getSprites().get(1);
        Sprite_2 beyondWall = play.map().getSpritemanager().getSprites().get(2);
        place(below, 300, 500);
        place(beyondWall, 1000, 300);
        // Speed 0 keeps both slimes at their places while the eggs fly.
        below.setSpeed(0);
        beyondWall.setSpeed(0);

        // the camera stands at (0, -50): screen points lie 50 px below the world points
        play.click(333, 545 + 50);
        play.tick(60);
        // One egg takes 22.5 health.
        assertEquals(100 - 22.5, below.getHealth());

        play.click(1033, 345 + 50);
        play.tick(150);
        // The wall stops the second egg, and shooting never moves the bird off x 300.
        assertEquals(100, beyondWall.getHealth());
        assertEquals(300, bird.getX());
    }

    @Test
    void anEggAimsAtThePointerAfterTheCameraMovedAndHitsOnceAtPointBlank() {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        Sprite_2 below = play.map().getSpritemanager().getSprites().get(1);
        play.map().getSpritemanager().getSprites().get(2).setSpeed(0);
        place(below, 300, 560);
        below.setSpeed(0);

        // the pointer stays at canvas (300, 400) while the bird walks down and the camera follows
        play.point(300, 400);
        play.hold(KeyEvent.VK_S, 30);
        // Thirty ticks of Down take the bird to y 450 while the pointer stays put.
        assertEquals(450, bird.getY());
        // The click reuses the old pointer point, so the aim must take the camera's new offset to
        // still reach the slime at y 560.
        play.clickInPlace(300, 400);
        play.tick(40);
        assertEquals(100 - 22.5, below.getHealth());

        // a slime on the bird's corner, shot on the diagonal: both axes touch it in one tick
        place(below, 300, 435);
        below.health = 100;
        play.click(350, 500 - 66);
        play.tick(5);
        // Five ticks cost exactly one 22.5 loss, so the egg hits only once even though both axes
        // reach the slime.
        assertEquals(100 - 22.5, below.getHealth());
    }

    @Test
    void afterABurstOfFiveTheCooldownLetsTheBirdShootAgain() throws Exception {
        Play play = new Play();
        play.enterGame();
        Bird bird = play.map().getSpritemanager().getBird();
        for (int i = 0; i < 5; i++) {
            play.click(600, 600);
            play.tick(1);
        }
        // Five clicks in five ticks fill the counter to 5; one second of real time brings it back
        // to 0.
        assertEquals(5, bird.getEgg_counter());
        Thread.sleep(1000);
        assertEquals(0, bird.getEgg_counter());
    }
}
