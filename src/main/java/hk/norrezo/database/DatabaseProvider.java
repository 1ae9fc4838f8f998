/*
 * Each time invoke runs, calls one of four static MoovDataBase_Impl getters with the stored
 * database, picked by the stored int.
 */
package hk.norrezo.database;

import kotlin.jvm.functions.Function0;

/* Supplies one of the remaining DAO instances, chosen by selector. */
public final class DatabaseProvider implements Function0 {
    public final MoovDataBase_Impl database;
    public final int selector;

    public DatabaseProvider(MoovDataBase_Impl database, int selector) {
        this.selector = selector;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0: return MoovDataBase_Impl.getUserPlaylistDetailDaoImpl(database);
            case 1: return MoovDataBase_Impl.getPlayLogDaoImpl(database);
            case 2: return MoovDataBase_Impl.getPlayLogsDaoImpl(database);
            // Selector 3 and every value other than 0, 1 or 2 land here and return the local
            // search DAO.
            default: return MoovDataBase_Impl.getLocalSearchDaoImpl(database);
        }
    }
}
