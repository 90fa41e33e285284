// Stand-in for Glide (com.bumptech.glide): request priority.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE, NORMAL
}
