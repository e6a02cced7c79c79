package robar.nano;

import robocode.AdvancedRobot;
import robocode.DeathEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Breeze extends AdvancedRobot {

    static double fireMode = 1.0; // Changes fire mode when the robot dies. (Predictive <-> Random Variance)
    static double myDirection = 1.0;
    /**
     * Starts at 0, so the first scan always reverses direction.
     */
    static double prevEnergy;

    public void run() {
        setAdjustGunForRobotTurn(true);
        setTurnRadarRight(Double.POSITIVE_INFINITY); //Scan Forever
    }

    public void onScannedRobot(ScannedRobotEvent e) {
        // Choose firepower
        double firePower = getEnergy() < 12.0 ? 0.1 : 2.0;

        //Absolute bearing for the enemy robot
        double absoluteBearing = getHeadingRadians() + e.getBearingRadians();

        // Reverse movement unless the enemy's energy dropped by 3.1 or more.
        if (prevEnergy - e.getEnergy() < 3.1) {
            myDirection = -myDirection;
        }
        //The Last Energy is set to the enemy's current energy
        prevEnergy = e.getEnergy();

        //Make decision
        // IF Predictive Mode: Perform normal calculations to hit.
        // IF Random Variance Mode: Aim at a random offset around the enemy.
        setTurnGunRightRadians(Utils.normalRelativeAngle(absoluteBearing - getGunHeadingRadians()
                + (fireMode == 1.0 ? ( // (fireMode == 1.0) ==> Predictive Mode ==> Perform Normal Calculations.
                e.getVelocity() * Math.sin(e.getHeadingRadians() - absoluteBearing)
                        / (20.0 - 3.0 * firePower) ) : Math.random() * 0.52 - 0.26)  // Otherwise => Random Variance Mode.
        ));
        setFire(firePower);

        // Move perpendicular to target while maintaining distance.
        setTurnRight(e.getBearing() + 90);

        // Set the velocity of the robot.
        setMaxVelocity(6 + Math.random() * 2);

        // If not already in a motion after the turn, go in the current direction.
        if (getDistanceRemaining() == 0) {
            // The sine term can be negative, so the robot may move against myDirection. The
            // distance never exceeds 180.
            setAhead(myDirection * 180 * Math.abs(Math.cos(getTime() + e.getEnergy())) * Math.sin(getEnergy()/2));
        }
        // Turning left by the remaining right turn reverses the sweep on every scan, so the radar
        // keeps passing back over the enemy.
        setTurnRadarLeft(getRadarTurnRemaining());
    }

    @Override
    public void onDeath(DeathEvent e) {
        // Flips between 1.0 and -1.0, and any value other than 1.0 selects random aim. Static
        // fields keep this across rounds.
        fireMode = -fireMode;
    }
}
