/*
 * Serializable holder of one mall entrance's position; an unset position reads 0, below the first
 * valid slot.
 */
package com.weltemex.zqks.business.net.bean.tab;

import java.io.Serializable;

/**
 * An entrance of a mall module; position counts from 1.
 */
public class MallEntranceItem implements Serializable {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
