/*
 * Runs a three-round Robocode battle between Breeze and SittingDuck on an 800x600 field, then
 * checks that Breeze ranks first and dealt bullet damage. A battle listener copies the ranked
 * results into a field, and the assertions read that field after the battle.
 */
package robar.nano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;

public class BattleTest {

    /**
     * Set by the completion listener and sorted by rank, so index 0 holds the winner.
     */
    BattleResults[] results;

    @Test
    public void breezeBeatsSittingDuck() {
        RobocodeEngine engine = new RobocodeEngine();
        engine.addBattleListener(new BattleAdaptor() {
            public void onBattleCompleted(BattleCompletedEvent e) {
                results = e.getSortedResults();
            }
        });
        // Passing true blocks until the battle ends, so results is filled before the assertions
        // read it.
        engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(800, 600),
                engine.getLocalRepository("robar.nano.Breeze*,sample.SittingDuck")), true);
        engine.close();
        assertEquals("robar.nano.Breeze*", results[0].getTeamLeaderName());
        assertTrue(results[0].getBulletDamage() > 0);
    }
}
