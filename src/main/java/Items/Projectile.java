package Items;

import Map.Tile;

import Sprite.Direction;
import Sprite.MonsterName;
import Sprite.Sprite_2;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.Iterator;

import resourceLoader.Assets;

/**
 * Shared hit and movement logic. Subclasses set speed, damage and the per-tick velocity xDir/yDir.
 */
public abstract class Projectile extends Item {

    protected Direction direction;
    protected double speed;
    protected double xDir;
    protected double yDir;

    protected double dX;
    protected double dY;
    protected double diffX;
    protected double diffY;

    protected double damage;

    public Projectile(Image item_type, String item_name, int id) {
        super(item_type, item_name, id);
    }

    protected abstract Item createNew(int x, int y);

    protected void Damage(Sprite_2 sprite, double damage){
        // Health is reduced without a floor, so it can go below zero.
        sprite.health -= damage;
    }

    public double getxDir() {
        return xDir;
    }

    public void setxDir(float xDir) {
        this.xDir = xDir;
    }

    public double getyDir() {
        return yDir;
    }

    public void setyDir(float yDir) {
        this.yDir = yDir;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }



    // Gets the bounds of the projectile's collision box shifted by the given xDir and yDir offset.
    protected Rectangle getRectBounds(double xDir, double yDir){
        return new Rectangle((int) (x + bounds.x + xDir), (int) (y + bounds.y + yDir), bounds.width, bounds.height);
    }

    /*
    Damages the first sprite the projectile would hit. Eggs (id 0) skip the bird; bullets (id 1) skip turrets and the boss.
     */
    protected boolean CheckSpriteCollision(double xDir, double y_Dir) {
        Sprite_2 sprite;
        // Returns at the first hit, so one check damages at most one sprite.
        Iterator<Sprite_2> it = handler.getMap().getSpritemanager().getSprites().iterator();
        while(it.hasNext()){
            sprite = it.next();
            if(sprite.equals(handler.getMap().getSpritemanager().getBird()) && getId() == 0)
               continue;
            else if(sprite.getMonsterName() == MonsterName.TURRET && getId() == 1)
                continue;
            else if(sprite.getMonsterName() == MonsterName.BOSS && getId() == 1)
                continue;
            else if(sprite.getRectBounds(0.0f, 0.0f).intersects(getRectBounds(xDir, y_Dir))) {
                // Marks the projectile shot so ItemManager drops it.
                shot = true;
                Assets.key_pickup.play();
                Damage(sprite, damage);
                return true;
            }
        }
        return false;
    }

    protected boolean CanCrossTile(int col, int row){
        // Look up the requested row and column at one of the current Map's tiles and check its binary flag
        // Off the grid getTile gives null: an egg sped past the border is stopped there too
        Tile tile = handler.getMap().getTile(row, col);
        return tile != null && tile.isWalkable();
    }

    protected void moveX(){
        if(xDir > 0){
            // Column of the leading right edge: x 100, xDir 6, bounds.x 0 and width 32 give 138 /
            // 32 = column 4. The top and bottom corners are both tested.
            int Right_top_and_bottom = (int)(x + xDir + bounds.x + bounds.width)/Tile.tileSize;
            if(CanCrossTile(Right_top_and_bottom,(y + bounds.y)/Tile.tileSize) &&
               CanCrossTile(Right_top_and_bottom, (y + bounds.y + bounds.height)/Tile.tileSize)) { x += xDir; }
            else{ shot = true; Assets.key_pickup.play(); }
        }else if(xDir < 0){
            // The int cast truncates toward zero, so a position of -10 gives column 0.
            int Left_top_and_bottom = (int)(x + xDir + bounds.x)/Tile.tileSize;
            if(CanCrossTile(Left_top_and_bottom,(y + bounds.y)/Tile.tileSize) &&
               CanCrossTile(Left_top_and_bottom, (y + bounds.y + bounds.height)/Tile.tileSize)) { x += xDir; }
            else{ shot = true; Assets.key_pickup.play(); }
        }
    }


    protected void moveY(){
        if(yDir < 0){
            // Row of the leading top edge, tested at the left and right corners.
            int TopLeft_right_and_left = (int)(y + yDir + bounds.y)/Tile.tileSize;
            if(CanCrossTile((x + bounds.x)/Tile.tileSize,TopLeft_right_and_left) &&
               CanCrossTile((x + bounds.x + bounds.width)/Tile.tileSize, TopLeft_right_and_left)){ y += yDir; }
            else{ shot = true; Assets.key_pickup.play(); }
        }else if(yDir > 0){
            int BottomLeft_right_and_left = (int)(y + yDir + bounds.y + bounds.height)/Tile.tileSize;
            if(CanCrossTile((x + bounds.x)/Tile.tileSize,BottomLeft_right_and_left) &&
               CanCrossTile((x + bounds.x + bounds.width)/Tile.tileSize, BottomLeft_right_and_left)){ y += yDir; }
            else{ shot = true; Assets.key_pickup.play(); }
        }
    }

    /**
     * Each axis is checked for a sprite hit on its own. The tile move on an axis is skipped only
     * when that axis reports a hit; a projectile already shot checks no second axis.
     */
    protected void Move(){
        if (!CheckSpriteCollision(xDir, 0.0f)){
            moveX();
        }
        if (!shot && !CheckSpriteCollision(0.0f, yDir)){
            moveY();
        }
    }
}
