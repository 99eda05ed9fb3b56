package Sprite;

import Controller.Game;
import Controller.Handler;

import Items.Item;
import Items.ItemManager;

import Map.TileMap;

import java.awt.Canvas;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Drives a real Game as its loop does, one tick and render at a time, on the event thread that
 * also runs its Swing timers. Input goes through its KeyManager and MouseManager.
 */
public class Play {
    public final Game game = new Game(1024, 768);
    private final Canvas source = new Canvas();

    public Play() {
        edt(() -> invoke(game, "Gameinit"));
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            edt(() -> {
                invoke(game, "tick");
                invoke(game, "render");
            });
        }
    }

    /** Runs one tick and returns how much it changed the score, with no clock second between. */
    public int scoreOfTick() {
        int[] change = new int[1];
        edt(() -> {
            int before = game.getScore();
            invoke(game, "tick");
            change[0] = game.getScore() - before;
        });
        return change[0];
    }

    public void press(int key) {
        edt(() -> game.getKeyManager().keyPressed(new KeyEvent(source, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    public void release(int key) {
        edt(() -> game.getKeyManager().keyReleased(new KeyEvent(source, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
    }

    /** Holds the key down for the given ticks, then lets it go. */
    public void hold(int key, int ticks) {
        press(key);
        tick(ticks);
        release(key);
    }

    /** Moves the pointer to a canvas point and clicks the left button there. */
    public void click(int x, int y) {
        point(x, y);
        clickInPlace(x, y);
    }

    /** Moves the pointer to a canvas point without clicking. */
    public void point(int x, int y) {
        edt(() -> game.getMouseInput().mouseMoved(new MouseEvent(source, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false, MouseEvent.NOBUTTON)));
    }

    /** Clicks the left button at a canvas point with no pointer move before it. */
    public void clickInPlace(int x, int y) {
        edt(() -> game.getMouseInput().mouseClicked(new MouseEvent(source, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    /** Play on the menu, then Space on the controls screen. */
    public void enterGame() {
        tick(1);
        click(200, 270);
        tick(1);
        hold(KeyEvent.VK_SPACE, 1);
        tick(1);
    }

    public TileMap map() {
        return ((Handler) field(game, "handler")).getMap();
    }

    @SuppressWarnings("unchecked")
    public static List<Item> items(ItemManager manager) {
        return (List<Item>) field(manager, "items_array");
    }

    public static void place(Sprite_2 sprite, int x, int y) {
        sprite.x = x;
        sprite.y = y;
    }

    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Object owner, String name) {
        try {
            Method method = owner.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void edt(Runnable task) {
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
