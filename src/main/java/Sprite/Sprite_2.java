/*
 * Gives birds and monsters a shared position, health, alive flag and body box, and moves them by
 * tile collision. Move tries the horizontal step and then the vertical one; each step looks up the
 * map tiles under the leading edge of the body box at both of its corners and is skipped whole
 * when either tile is not walkable. getRectBounds gives the body box in world space for overlap
 * tests, and Damage lowers another sprite's health directly.
 */
package Sprite;

import Controller.Handler;

import Map.Tile;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Base of the birds and monsters: position, health and a body box that decides what a step may
 * cross.
 */
public abstract class Sprite_2 {

    protected Handler handler;
    protected int x, y, width, height;
    public double health;
    protected double speed;
    protected double damage;
    protected Direction direction;
    protected float xDir, yDir;
    /**
     * Starts true; SpriteManager drops every sprite but its bird once this is false after a tick.
     */
    protected boolean alive;
    // the body box, offset from x and y
    protected Rectangle body_bounds;
    protected MonsterName monster_name;

    public Sprite_2(Handler handler, int x, int y, int width, int height) {
        this.handler = handler;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        health = 100;
        alive = true;
        // The body box starts as the full width by height at offset 0, 0; the step checks and
        // getRectBounds read it.
        body_bounds = new Rectangle(0, 0, width, height);
    }

    public abstract void tick();

    public abstract void render(Graphics g);

    public abstract void AddSpeed();

    /**
     * Body box in world space, shifted by the given offset.
     */
    public Rectangle getRectBounds(float xoffset, float yoffset) {
        // The float offsets are added before the int cast: x 100, body_bounds.x 4 and xoffset 2.5
        // give (int) 106.5 = 106.
        return new Rectangle((int) (x + body_bounds.x + xoffset), (int) (y + body_bounds.y + yoffset), body_bounds.width,
                body_bounds.height);
    }

    protected void Damage(Sprite_2 sprite, double damage) {
        // Nothing clamps health at zero or sets alive here.
        sprite.health -= damage;
    }

    protected boolean CanCrossTile(int col, int row) {
        // getTile takes the row first, while this method takes the column first.
        return handler.getMap().getTile(row, col).isWalkable();
    }

    protected void moveX() {
        if (xDir > 0) {
            // The column of the right edge after the step: x 100, xDir 3 and a box at 0 of width
            // 32 test pixel 135.
            int tx = (int) (x + xDir + body_bounds.x + body_bounds.width) / Tile.tileSize;
            if (CanCrossTile(tx, (y + body_bounds.y) / Tile.tileSize)
                    && CanCrossTile(tx, (y + body_bounds.y + body_bounds.height) / Tile.tileSize)) {
                // The compound add narrows back to int: x 100 with xDir 1.5 gives 101, and with
                // xDir -1.5 gives (int) 98.5 = 98.
                x += xDir;
            }
        } else if (xDir < 0) {
            // Moving left tests the left edge after the step, at the box's top and bottom rows.
            int tx = (int) (x + xDir + body_bounds.x) / Tile.tileSize;
            if (CanCrossTile(tx, (y + body_bounds.y) / Tile.tileSize)
                    && CanCrossTile(tx, (y + body_bounds.y + body_bounds.height) / Tile.tileSize)) {
                x += xDir;
            }
        }
    }

    protected void moveY() {
        if (yDir < 0) {
            // Moving up tests the top edge after the step, at the box's left and right columns.
            int ty = (int) (y + yDir + body_bounds.y) / Tile.tileSize;
            if (CanCrossTile((x + body_bounds.x) / Tile.tileSize, ty)
                    && CanCrossTile((x + body_bounds.x + body_bounds.width) / Tile.tileSize, ty)) {
                y += yDir;
            }
        } else if (yDir > 0) {
            // Moving down tests the bottom edge after the step.
            int ty = (int) (y + yDir + body_bounds.y + body_bounds.height) / Tile.tileSize;
            if (CanCrossTile((x + body_bounds.x) / Tile.tileSize, ty)
                    && CanCrossTile((x + body_bounds.x + body_bounds.width) / Tile.tileSize, ty)) {
                y += yDir;
            }
        }
    }

    protected void Move() {
        // The vertical step is checked against the x already moved, so a diagonal blocked on one
        // axis still moves along the other.
        moveX();
        moveY();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public double getHealth() {
        return health;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public MonsterName getMonsterName() {
        return monster_name;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
