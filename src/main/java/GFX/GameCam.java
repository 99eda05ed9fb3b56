/*
 * Holds the world-to-screen offset that drawing code subtracts from world positions. CamOnBird
 * centers the view on a sprite and then clamps the offset to the map; Move shifts the offset
 * without clamping.
 */
package GFX;

import Controller.Handler;

import Map.Tile;

import Sprite.Sprite_2;

public class GameCam {
    private Handler handler;
    private float x_off, y_off;

    public GameCam(Handler handler, float xoffset, float yoffset){
        this.handler = handler;
        this.x_off = xoffset;
        this.y_off = yoffset;
    }
    
    /**
     * Clamps x to the range from 0 to the map width in pixels minus the screen width, so a
     * 1280-pixel map on a 1024 screen caps x_off at 256. y may go as low as -50, so up to 50
     * pixels above the map's top edge can show.
     */
    public void EdgeMapFix(){
        if(x_off < 0){
            x_off = 0;
        }
        else if(x_off > handler.getMap().getWidth()*Tile.tileSize -handler.getWidth()-1){
            x_off = handler.getMap().getWidth()*Tile.tileSize -handler.getWidth();
        }

        if(y_off < -50){
            y_off = -50;
        }
        else if(y_off > handler.getMap().getHeight()*Tile.tileSize -handler.getHeight()-1){
            y_off = handler.getMap().getHeight()*Tile.tileSize -handler.getHeight()-1;
        }
    }

    public void CamOnBird(Sprite_2 e){
        x_off = e.getX() - handler.getGame().getWidth()/2;
        y_off = e.getY() - handler.getGame().getHeight()/2;
        EdgeMapFix();
    }

    public void Move(float xmove,float ymove){
        x_off += xmove;
        y_off += ymove;
    }

    public float getX_off() {
        return x_off;
    }

    public void setX_off(float x_off) {
        this.x_off = x_off;
    }

    public float getY_off() {
        return y_off;
    }

    public void setY_off(float y_off) {
        this.y_off = y_off;
    }
}
