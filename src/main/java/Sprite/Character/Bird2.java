package Sprite.Character;

import Controller.Handler;

import Items.Egg2;

import Map.Tile;

import Sprite.Direction;
import Sprite.Sprite_2;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import resourceLoader.Assets;

/**
 * Second bird for PVP play. It moves by the primary keys only in PVP_GAME and fires Egg2 shots
 * aimed by its current angle.
 */
public class Bird2 extends Sprite_2 {
    private Image bird;
    private double angle;

    // the bounding box for the bird's head
    private Rectangle head_bounds;

    private final int shootingDelay = 15;

    private boolean timerStart;

    public int getEgg_counter() {
        return egg_counter;
    }

    public void setEgg_counter(int egg_counter) {
        this.egg_counter = egg_counter;
    }

    private int egg_counter = 0;

    private Timer shootTimer;

    /**
     * Fires every 15 ms once started. After 20 eggs it counts down from 30, and the reset lands on
     * the 31st pass, about 465 ms at the nominal delay.
     */
    ActionListener shootChecker = new ActionListener() {

        private int count;

        boolean cooldown = false;

        @Override
        public void actionPerformed(ActionEvent e) {
            // Only allow the bird to shoot if the gameplay state is active
            if (handler.getState() == handler.getGame().GameState) {
                CheckBirdProjectiles();
            }

            // After the bird shoots 20 eggs, a cooldown must take place
            if (egg_counter >= 20) {
                if (!cooldown) {
                    count = 30;
                    // enter the cool down state
                    cooldown = true;
                }

                // the duration of the cool down
                count--;
            }

            // end the cooldown state
            if (count < 0) {
                // count starts at 0, so this branch runs only after a countdown has gone below
                // zero.
                egg_counter = 0;
                cooldown = false;
                count = 30;
            }
            // else allow the bird to continue shooting until 20 eggs are shot
        }
    };

    public Bird2(Handler handler, int x, int y, int width, int height) {
        super(handler, x, y, width, height);

        // initial hp
        health = 100;
        this.handler = handler;

        // initial speed of the bird
        speed = 5;

        // initial direction
        direction = Direction.STATIONARY;

        // initial bird damage
        damage = 3;

        bird = Assets.bird_right;

        CollisionBoxInit();

        // Created stopped. CheckShootTimer starts it the first time the state is GameState or
        // PVP_GAME.
        shootTimer = new Timer(shootingDelay, shootChecker);
        timerStart = false;
    }

    @Override
    public void render(Graphics g) {
        if (alive) {
            g.drawImage(bird, (int) (x - handler.getGame().getCamera().getX_off()),
                    (int) (y - handler.getGame().getCamera().getY_off()), width, height, null);

        }
    }

    @Override
    public void tick() {

        // Runs before AddSpeed, so a shot uses the direction and angle left by the previous tick.
        CheckBirdProjectiles();
        CheckShootTimer();

        AddSpeed();

        /*
         * Moves the object based on available area (i.e if the the area doesnt have
         * collideable tiles), if it has collideable tiles, it will not move
         */
        if (NoHeadTileCollision_X() && !HeadCollision_withSprite(xDir, 0)) {
            moveX();
        }
        if (!HeadCollision_withSprite(0, yDir) && NoHeadTileCollision_Y()) {
            moveY();
        }

        // Runs on every tick while health is at or below zero.
        if (health <= 0) {
            alive = false;
            shootTimer.stop();
            handler.IncreaseScore(-handler.getGame().getScore());
        }

    }

    /**
     * Head box in world space, shifted by the offset. For example, x=100, y=200 and offset (0, -5)
     * give a 28x30 box at (110, 207).
     */
    public Rectangle getHeadBounds(float xoffset, float yoffset) {
        return new Rectangle((int) (x + head_bounds.x + xoffset), (int) (y + head_bounds.y + yoffset), head_bounds.width,
                head_bounds.height);
    }

    /**
     * Checks sprites of the main map only and returns true at the first overlap, skipping itself.
     */
    private boolean HeadCollision_withSprite(float x_off, float y_off) {
        for (Sprite_2 sprite : handler.getMap().getSpritemanager().getSprites()) {
            // conditions: not player
            if (sprite.equals(this)) {
                continue;
            }

            if (sprite.getRectBounds(0, 0).intersects(getHeadBounds(x_off, y_off))) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void AddSpeed() {
        xDir = 0;
        yDir = 0;
        boolean move = false;
        if (handler.getState() == handler.getGame().PVP_GAME) {
            if (handler.getGame().getKeyManager().up) {
                yDir -= speed;
                direction = Direction.UP;
                move = true;
                angle = 270;
            }
            if (handler.getGame().getKeyManager().down) {
                yDir += speed;
                direction = Direction.DOWN;
                move = true;
                angle = 90;
            }
            if (handler.getGame().getKeyManager().left) {
                xDir -= speed;
                bird = Assets.bird_left;
                direction = Direction.LEFT;
                move = true;
                angle = 180;
            }
            if (handler.getGame().getKeyManager().right) {
                xDir += speed;
                bird = Assets.bird_right;
                direction = Direction.RIGHT;
                move = true;
                angle = 0;
            }
        }

        if (!move) {
            direction = Direction.STATIONARY;
        }
    }

    // if the Head can cross the tile, return true (no collision), if not false
    // (collision)
    private boolean NoHeadTileCollision_X() {
        // Probes the leading vertical edge of the head on 32-pixel tiles. For example, x=100 and
        // xDir=-5 give column (100-5+10)/32 = 3. Returns false when xDir is 0.
        if (xDir > 0) /*
                       * Check the right and left Y positions. RIGHT HEAD, upper right and bottom
                       * right is being checked to see
                       */
        {
            // else check if the character passes through its x direction then see if the
            // next tile up (for position right part) or down (left part) is passable too
            int tx = (int) ((x + xDir + head_bounds.x + head_bounds.width)) / Tile.tileSize;
            if (CanCrossTile(tx, (y + head_bounds.y) / Tile.tileSize)
                    && CanCrossTile(tx, (y + head_bounds.y + head_bounds.height) / Tile.tileSize)) {
                return true;
            }

        } else if (xDir < 0) {
            int tx = (int) (x + xDir + head_bounds.x) / Tile.tileSize;
            if (CanCrossTile(tx, (y + head_bounds.y) / Tile.tileSize)
                    && CanCrossTile(tx, (y + head_bounds.y + head_bounds.height) / Tile.tileSize)) {
                return true;
            }

        }
        return false;
    }

    // if the Head can cross the tile, return true (no collision), if not false
    // (collision)
    private boolean NoHeadTileCollision_Y() {
        // Probes the leading horizontal edge. For example, y=200 and yDir=5 give row
        // (200+5+12+30)/32 = 7. Returns false when yDir is 0.
        if (yDir < 0)/*
                      * UP HEAD COLLISION CHECK Checks second upper left and upper right positions
                      */ {

            // else check if the character passes through its y direction then see if the
            // next tile up (for position top part) or down (bottom part) is passable too
            int ty = (int) ((y + yDir + head_bounds.y)) / Tile.tileSize;

            if (CanCrossTile((x + head_bounds.x) / Tile.tileSize, ty)
                    && CanCrossTile((x + head_bounds.x + head_bounds.width) / Tile.tileSize, ty)) {
                return true;

            }
        } else if (yDir > 0) /*
                              * DOWN HEAD COLLISION CHECK. Checks if the character passes through its y
                              * direction
                              */
        {

            // else check if the character passes through its y direction then see if the
            // next tile up (for position top part) or down (bottom part) is passable too
            int ty = (int) ((y + yDir + head_bounds.y + head_bounds.height)) / Tile.tileSize;
            if (CanCrossTile((x + head_bounds.x) / Tile.tileSize, ty)
                    && CanCrossTile((x + head_bounds.x + head_bounds.width) / Tile.tileSize, ty)) {

                return true;
            }
        }

        return false;

    }

    public Rectangle getHead_bounds() {
        return head_bounds;
    }

    public void setHead_bounds(Rectangle head_bounds) {
        this.head_bounds = head_bounds;
    }

    private void CheckBirdProjectiles() {
        // Each call made while the key is held fires one egg, up to 20, until the cooldown resets
        // the count.
        if (handler.getGame().getKeyManager().create_egg2) {
            // only create eggs if the character is moveable
            if (direction != Direction.STATIONARY) {
                // limits the number of eggs being shot
                if (egg_counter < 20) {
                    // The egg starts at the bird's x and y and gets the angle set in AddSpeed: 0
                    // right, 90 down, 180 left, 270 up.
                    handler.getPvpMap().getItemManager().addItem(new Egg2(handler, getX(), getY(), angle));
                    System.out.println(angle + " is the angle being sent to egg!");
                    egg_counter++;
                } else {
                    System.out.println(" Cool down!");
                }

            }

        }
    }

    private void CoolDown() {

    }

    private void CheckLevelChange() {

        if (yDir < 0)/*
                      * UP HEAD COLLISION CHECK Checks second upper left and upper right positions
                      */ {
            int Top_right_and_left = (int) ((y + yDir + body_bounds.y)) / Tile.tileSize;
            Tile tile_minusWidth = handler.getMap().getTile(Top_right_and_left, (x + body_bounds.x) / Tile.tileSize);
            Tile tile_plusWidth = handler.getMap().getTile(Top_right_and_left,
                    (x + body_bounds.x + body_bounds.width) / Tile.tileSize);
            if (((tile_minusWidth == Tile.level_tile_1) && (tile_plusWidth == Tile.level_tile_1))
                    || ((tile_minusWidth == Tile.level_tile_2) && (tile_plusWidth == Tile.level_tile_2))
                    || ((tile_minusWidth == Tile.level_tile_3) && (tile_plusWidth == Tile.level_tile_3))
                    || ((tile_minusWidth == Tile.level_tile_4) && (tile_plusWidth == Tile.level_tile_4))
                    || ((tile_minusWidth == Tile.Game_end) && (tile_plusWidth == Tile.Game_end))) {
                handler.getMap().setLevel_no(tile_plusWidth.getId() - 20);
            }

        } else if (yDir > 0)// DOWM HEAD COLLISION CHECK. Checks if the character passes through its y
                            // direction
        {
            int Bottom_right_and_left = (int) ((y + yDir + body_bounds.y + body_bounds.height)) / Tile.tileSize;
            Tile tile_minusWidth = handler.getMap().getTile(Bottom_right_and_left, (x + body_bounds.x) / Tile.tileSize);
            Tile tile_plusWidth = handler.getMap().getTile(Bottom_right_and_left,
                    (x + body_bounds.x + body_bounds.width) / Tile.tileSize);

            if (((tile_minusWidth == Tile.level_tile_1) && (tile_plusWidth == Tile.level_tile_1))
                    || ((tile_minusWidth == Tile.level_tile_2) && (tile_plusWidth == Tile.level_tile_2))
                    || ((tile_minusWidth == Tile.level_tile_3) && (tile_plusWidth == Tile.level_tile_3))
                    || ((tile_minusWidth == Tile.level_tile_4) && (tile_plusWidth == Tile.level_tile_4))
                    || ((tile_minusWidth == Tile.Game_end) && (tile_plusWidth == Tile.Game_end))) {
                handler.getMap().setLevel_no(tile_plusWidth.getId() - 20);
            }
        }

        if (xDir > 0) /*
                       * Check the right and left Y positions. RIGHT TORSO, upper right and bottom
                       * right is being checked to see
                       */
        {

            // else check if the character passes through its x direction then see if the
            // next tile up (for position right part) or down (left part) is passable too
            int Right_top_and_bottom = (int) ((x + xDir + body_bounds.x + body_bounds.width)) / Tile.tileSize;
            Tile tile_minusHeight = handler.getMap().getTile((y + body_bounds.y) / Tile.tileSize, Right_top_and_bottom);
            Tile tile_plusHeight = handler.getMap().getTile((y + body_bounds.y + body_bounds.height)
                    / Tile.tileSize, Right_top_and_bottom);

            if (((tile_minusHeight == Tile.level_tile_1) && (tile_plusHeight == Tile.level_tile_1))
                    || ((tile_minusHeight == Tile.level_tile_2) && (tile_plusHeight == Tile.level_tile_2))
                    || ((tile_minusHeight == Tile.level_tile_3) && (tile_plusHeight == Tile.level_tile_3))
                    || ((tile_minusHeight == Tile.level_tile_4) && (tile_plusHeight == Tile.level_tile_4))
                    || ((tile_minusHeight == Tile.Game_end) && (tile_plusHeight == Tile.Game_end))) {
                handler.getMap().setLevel_no(tile_plusHeight.getId() - 20);
            }

        } else if (xDir < 0) {

            int Left_top_and_bottom = (int) (x + xDir + body_bounds.x) / Tile.tileSize;

            Tile tile_minusHeight = handler.getMap().getTile((y + body_bounds.y) / Tile.tileSize, Left_top_and_bottom);
            Tile tile_plusHeight = handler.getMap().getTile((y + body_bounds.y + body_bounds.height)
                    / Tile.tileSize, Left_top_and_bottom);

            if (((tile_minusHeight == Tile.level_tile_1) && (tile_plusHeight == Tile.level_tile_1))
                    || ((tile_minusHeight == Tile.level_tile_2) && (tile_plusHeight == Tile.level_tile_2))
                    || ((tile_minusHeight == Tile.level_tile_3) && (tile_plusHeight == Tile.level_tile_3))
                    || ((tile_minusHeight == Tile.level_tile_4) && (tile_plusHeight == Tile.level_tile_4))
                    || ((tile_minusHeight == Tile.Game_end) && (tile_plusHeight == Tile.Game_end))) {
                handler.getMap().setLevel_no(tile_plusHeight.getId() - 20);
            }
        }
    }

    private void CheckShootTimer() {
        // Only shoot if the game is not paused
        if (handler.getState() == handler.getGame().GameState || handler.getState() == handler.getGame().PVP_GAME) {
            if (timerStart == false) {
                shootTimer.start();
                // The flag makes start() run only once. The timer is never stopped here, so
                // actionPerformed checks the state itself.
                timerStart = true;
            }
        }

    }

    /**
     * Offsets are in pixels from the sprite's x and y: a 32x32 body at (16, 32) and a 28x30 head
     * at (10, 12).
     */
    private void CollisionBoxInit() {

        body_bounds.x = 16;
        body_bounds.y = 32;
        body_bounds.width = 32;
        body_bounds.height = 32;

        head_bounds = new Rectangle();
        head_bounds.x = 10;
        head_bounds.y = 12;
        head_bounds.width = 28;
        head_bounds.height = 30;

    }

}
