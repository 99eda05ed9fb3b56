/*
 * Holds no state; its render() method has an empty body.
 */
package GFX;

public class InfoBar {

    public void render(){
    }

}
