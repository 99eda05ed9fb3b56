/*
 * Steers one monster toward a bird, or toward a random point, by setting its direction; the
 * monster's movement then follows that direction elsewhere. Each method flips a coin to pick an
 * axis, so over many calls the monster closes the horizontal and vertical gaps in turn. The
 * tracker variant also sets the monster's mood from whether the bird is moving.
 */
package Artificial_Intelligence;

import Controller.Handler;

import Sprite.Character.Bird;
import Sprite.Character.Monster;
import Sprite.Direction;

import java.util.Random;

public class AI {
    private Monster monster;
    private Handler handler;
    private Random rand;

    public AI(Handler handler, Monster monster){
        this.monster = monster;
        this.handler = handler;
        rand = new Random();
    }

    public void BirdTrackerAI(Bird bird){
        // Math.random() is in [0,1), so rounding gives 0 below 0.5 and 1 otherwise, an even choice
        // between the x and y axis. If the monster already matches the bird on the chosen axis,
        // its direction is left as it was.
        int randomizer = Math.round((float) Math.random());
        if (randomizer == 0){
            if (monster.getX() > bird.getX())
                monster.setDirection(Direction.LEFT);
            if (monster.getX() < bird.getX())
                monster.setDirection(Direction.RIGHT);
        }else{
            if (monster.getY() > bird.getY())
                monster.setDirection(Direction.UP);
            if (monster.getY() < bird.getY())
                monster.setDirection(Direction.DOWN);
        }
        // A bird standing still makes the monster angry, and any other bird direction calms it, on
        // every call.
        if (bird.getDirection() == Direction.STATIONARY)
            monster.angryMode();
        else
            monster.calmDown();
    }

    public void TurretAI(Bird bird){
        int randomizer = Math.round((float) Math.random());
        if (randomizer == 0){
            if (monster.getX() > bird.getX())
                monster.setDirection(Direction.LEFT);
            if (monster.getX() < bird.getX())
                monster.setDirection(Direction.RIGHT);
        }else{
            if (monster.getY() > bird.getY())
                monster.setDirection(Direction.UP);
            if (monster.getY() < bird.getY())
                monster.setDirection(Direction.DOWN);
        }
    }

    public void RandomMovementAI(){
        int i;
        int randomizer = Math.round((float) Math.random());
        int Destination_x = 0, Destination_y = 0;
        for(i = 0; i < 1000; i++){
            if(i == 0){
                // The destination is a random point from 100 to 700 on each axis, chosen once per
                // call.
                Destination_x = randInt(100, 700);
                Destination_y = randInt(100, 700);
            } else {
                if (randomizer == 0){
                    if (monster.getX() > Destination_x)
                        monster.setDirection(Direction.LEFT);
                    else if(monster.getX() < Destination_x)
                        monster.setDirection(Direction.RIGHT);
                } else {
                    if (monster.getY() > Destination_y)
                        monster.setDirection(Direction.UP);
                    else if (monster.getY() < Destination_y)
                        monster.setDirection(Direction.DOWN);
                }
            }
        }

    }

    public int randInt(int min, int max) {
        // Both bounds are inclusive: randInt(100, 700) calls nextInt(601), which gives 0 to 600,
        // then adds 100.
        return rand.nextInt((max - min) + 1) + min;
    }

}
