/*
 * Empty plain class with no fields, so instances compare only by identity.
 */
package com.meldarel.jilian.bean

class NewsCommentXX
