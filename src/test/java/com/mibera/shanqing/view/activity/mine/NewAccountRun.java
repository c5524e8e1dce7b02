package com.mibera.shanqing.view.activity.mine;

import org.junit.After;
import org.junit.Before;

/** Jobs that change an account for good (certification, WeChat exchange): each test on a new account of its own. */
public abstract class NewAccountRun extends MineRun {

    /**
     * Runs before every test: signInAsNewAccount() signs out the test account first, then makes a
     * new one.
     */
    @Before
    public void newAccount() throws Exception {
        signInAsNewAccount();
    }

    @After
    public void backToTheTestAccount() throws Exception {
        // Without this, the next test's signIn() would still find the new account signed in.
        signOut();
    }
}
