/*
 * The kinds of change a row can record, with NONE otherwise.
 */
package hk.norrezo.database.converter

sealed interface DataBaseAction {

    object NONE : DataBaseAction

    object INSERT : DataBaseAction
    object UPDATE : DataBaseAction
    object DELETE : DataBaseAction
}
