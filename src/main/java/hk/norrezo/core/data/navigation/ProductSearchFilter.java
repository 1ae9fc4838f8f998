/*
 * Adapts product filtering to Kotlin's Function1 so one class can serve four predicates. Each
 * instance fixes a query and a kind, and invoke() routes the product to the
 * NavArgsRepository$search$1 helper chosen by that kind.
 */
package hk.norrezo.core.data.navigation;

import hk.norrezo.core.model.Product;

import kotlin.jvm.functions.Function1;

public final class ProductSearchFilter implements Function1 {
    public final int kind;
    public final String $query;

    public ProductSearchFilter(String query, int kind) {
        this.kind = kind;
        this.$query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which product predicate is applied to the query
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if invoke receives anything other than a
                // Product.
                return NavArgsRepository$search$1.titleStartsWith(this.$query, (Product) obj);
            case 1:
                return NavArgsRepository$search$1.artistStartsWith(this.$query, (Product) obj);
            case 2:
                return NavArgsRepository$search$1.titleContains(this.$query, (Product) obj);
            // Any kind other than 0 to 2, negative values included, ends up here and uses
            // artistContains, so kind 7 behaves like kind 3.
            default:
                return NavArgsRepository$search$1.artistContains(this.$query, (Product) obj);
        }
    }
}
