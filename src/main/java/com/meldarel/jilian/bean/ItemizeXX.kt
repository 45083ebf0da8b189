/*
 * Empty class with no state, so each instance equals only itself.
 */
package com.meldarel.jilian.bean

class ItemizeXX
