/*
 * Checks that each onDeath call negates the static fireMode, so starting from 1.0, two deaths give
 * -1.0 and then 1.0.
 */
package robar.nano;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import robocode.DeathEvent;

public class BreezeTest {

    @Test
    public void deathFlipsFireMode() {
        Breeze breeze = new Breeze();
        Breeze.fireMode = 1.0;
        breeze.onDeath(new DeathEvent());
        assertEquals(-1.0, Breeze.fireMode, 0);
        breeze.onDeath(new DeathEvent());
        assertEquals(1.0, Breeze.fireMode, 0);
    }
}
