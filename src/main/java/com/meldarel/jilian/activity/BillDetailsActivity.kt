/*
 * Declares BillDetailsActivity as a bare class with no supertype or members.
 */
package com.meldarel.jilian.activity

class BillDetailsActivity
