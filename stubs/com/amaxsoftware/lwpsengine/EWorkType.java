// Stand-in: the edition the app runs as.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
    PRO, FREE
}
