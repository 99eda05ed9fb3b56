package Sprite;

/**
 * Heading of a sprite or projectile; STATIONARY while it stands still.
 */
public enum Direction {
    UP,
    DOWN,
    LEFT,
    RIGHT,
    STATIONARY
}
