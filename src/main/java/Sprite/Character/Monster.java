/*
 * Base for enemies that, on each tick of their own level, choose a direction through the AI
 * object, turn it into velocity, react to the bird, test contact, pick an image and move.
 * Subclasses supply the reaction and the image. Positions are world coordinates, with the camera
 * offset subtracted only when drawing. A body box handles contact and a larger vision box handles
 * sight, both stored relative to the sprite position.
 */
package Sprite.Character;

import Artificial_Intelligence.AI;
import Artificial_Intelligence.AI_type;

import Controller.Handler;

import Sprite.Direction;
import Sprite.Sprite_2;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import resourceLoader.Assets;

//inherits from Sprite_2
public abstract class Monster extends Sprite_2 {

    protected Image monster;
    protected boolean isAIReset = false;
    protected boolean angry;
    /**
     * Screen position of the body box, computed once in the constructor from the camera offset at
     * that moment; this class never updates it.
     */
    protected float big_box_x, big_box_y;
    protected AI artificial_intelligence;
    /**
     * Holds offsets and size relative to the sprite's x and y; getVision_box turns it into a world
     * rectangle.
     */
    protected Rectangle vision_box;
    protected boolean caughtBird;
    protected AI_type AI_algorithm;

    protected int level_no;
    //class constructor
    public Monster(Handler handler, int x, int y, int width, int height, AI_type AI_algorithm, int level_no) {
        super(handler, x, y, width, height);
        this.handler = handler;
        this.level_no = level_no;
        speed = 10;
        angry = false;
        direction = Direction.STATIONARY;
        CollisionBoxInit();
        VisionBoxInit();
        //screen position of the monster's body box
        big_box_x = (int) (x + body_bounds.x - handler.getCamera().getX_off());
        big_box_y = (int) (y + body_bounds.y - handler.getCamera().getY_off());
        //AI object initialised every time a monster is created
        artificial_intelligence = new AI(handler, this);
        this.AI_algorithm = AI_algorithm;
        caughtBird = false;
    }

    //every monster must have a unique behaviour upon capturing the bird
    protected abstract void CatchBirdBehaviour();

    //monster image to be set with respect to it's direction
    // of movement
    protected abstract void SetMonsterImage();

    protected void CollisionBoxInit() {
        body_bounds.x = 8;
        body_bounds.y = 20;
        body_bounds.width = 50;
        body_bounds.height = 50;
    }

    /**
     * With the default body box of 8, 20, 50, 50 this yields offset -64, -80 and size 250 by 250,
     * reaching beyond the body on every side.
     */
    protected void VisionBoxInit() {
        vision_box = new Rectangle();
        vision_box.x = -body_bounds.x * 8;
        vision_box.y = -body_bounds.y * 4;
        vision_box.width = body_bounds.width * 5;
        vision_box.height = body_bounds.height * 5;
    }

    @Override
    public void render(Graphics g) {
        g.drawImage(monster, (int) (x - handler.getCamera().getX_off()), (int) (y - handler.getCamera().getY_off()),
                width, height, null);
    }

    /**
     * AddSpeed runs before the contact test so the test uses this tick's velocity.
     * CatchBirdBehaviour reads caughtBird before it is refreshed, so it reacts to the previous
     * tick's contact.
     */
    @Override
    //class updating kept respective to the level in which they appear
    public void tick() {
        if (level_no == handler.getMap().getLevel_no()) {
            SwitchAI();
            AddSpeed();
            CatchBirdBehaviour();
            // check collisions with bird
            CheckBirdCollision(xDir, yDir);
            SetMonsterImage();
            Move();
            if (health <= 0) {
                alive = false;
                handler.getMap().addEnemiesKilled();
                // Score scales with level, so a monster on level 3 adds 30.
                handler.IncreaseScore(10 * level_no);
                System.out.println(handler.getGame().getScore());
            }
        }
    }

    /**
     * Shifts the body box by the coming move and tests it against the bird's body and head, so
     * contact is found before Move runs.
     */
    protected boolean CheckBirdCollision(float x_off, float y_off) {
        if (handler.getMap().getSpritemanager().getBird().getRectBounds(0, 0).intersects(getRectBounds(x_off, y_off))
                || handler.getMap().getSpritemanager().getBird().getHeadBounds(0, 0)
                .intersects(getRectBounds(x_off, y_off))) {
            caughtBird = true;
            return caughtBird;
        } else
            caughtBird = false;
        return caughtBird;
    }

    /**
     * direction holds one value, so at most one axis is non-zero; STATIONARY leaves both at zero.
     */
    @Override
    public void AddSpeed() {
        xDir = 0;
        yDir = 0;
        if (direction == Direction.LEFT)
            xDir += -speed;
        if (direction == Direction.RIGHT)
            xDir += speed;
        if (direction == Direction.UP)
            yDir += -speed;
        if (direction == Direction.DOWN)
            yDir += speed;
    }

    /**
     * While angry, the slimes skip their direction images, so the rage image stays; calmDown
     * leaves the image in place until the next SetMonsterImage call.
     */
    public void angryMode() {
        angry = true;
        monster = Assets.monster_rage;
        setSpeed(6);
    }

    public void calmDown() {
        angry = false;
        setSpeed(1.5);
    }

    public AI_type getAI_algorithm() {
        return AI_algorithm;
    }

    public void setAI_algorithm(AI_type aI_algorithm) {
        AI_algorithm = aI_algorithm;
    }

    public AI getArtificial_intelligence() {
        return artificial_intelligence;
    }

    public void setArtificial_intelligence(AI artificial_intelligence) {
        this.artificial_intelligence = artificial_intelligence;
    }

    protected boolean Vision_Detection(float x_off, float y_off) {
        if (handler.getMap().getSpritemanager().getBird().getRectBounds(0, 0).intersects(getVision_box(x_off, y_off))
                || handler.getMap().getSpritemanager().getBird().getHeadBounds(0, 0)
                .intersects(getVision_box(x_off, y_off))) {
            return true;
        } else
            return false;

    }

    /**
     * Builds a new world rectangle on each call: at x 100, with the default offset -64 and an
     * xoffset of 5, the box starts at 41.
     */
    protected Rectangle getVision_box(float xoffset, float yoffset) {
        return new Rectangle((int) (x + vision_box.x + xoffset), (int) (y + vision_box.y + yoffset), vision_box.width,
                vision_box.height);
    }

    public void setVision_box(Rectangle vision_box) {
        this.vision_box = vision_box;
    }

    // the main method used to determine the AI algorithm used at each level by each monster
    // for extra levels or monsters to add an extra algorithm, simply implement the algorithm in the AI class and summon it
    // through the switch statement
    protected void SwitchAI() {
        // Types without a case leave direction unchanged, so the monster keeps its last heading.
        switch (this.AI_algorithm) {
            case BIRDTRACKER:
                artificial_intelligence.BirdTrackerAI(handler.getMap().getSpritemanager().getBird());
                break;
            case RANDOM:
                artificial_intelligence.RandomMovementAI();
                break;
            default:
                break;
        }
    }
}
