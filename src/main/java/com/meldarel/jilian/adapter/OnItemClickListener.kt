/*
 * Callback that NineImageAdapter fires with the add tile's position when the tile is tapped.
 */
package com.meldarel.jilian.adapter

interface OnItemClickListener {
    fun onItemClick(position: Int)
}
