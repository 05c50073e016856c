// Stand-in for MVPArms (com.jess.arms): the activity manager; the app only injects and stores it.
package com.jess.arms.integration;

public final class AppManager {
}
