/*
 * An empty Serializable class whose fixed serialVersionUID keeps its serialized form stable.
 */
package com.obdero.theme.radiant2.utils;

import java.io.Serializable;

public class Constant implements Serializable {

    private static final long serialVersionUID = 1L;
}
