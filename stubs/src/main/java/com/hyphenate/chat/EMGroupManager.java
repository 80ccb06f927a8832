// Stands in for Easemob IM's group manager (com.hyphenate.chat.EMGroupManager): the app uses no
// groups, and what there is lives in memory, so loading has nothing to read.
package com.hyphenate.chat;

public class EMGroupManager {
    /**
     * Empty in this stub, so no groups are loaded, unlike Easemob, which loads the locally stored
     * groups into memory.
     */
    public void loadAllGroups() {
    }
}
