/*
 * Delays a call on a stored CarouselPageSize until invoke: selector 0 passes it to
 * CarouselKt$Carousel$2.a, any other value passes it to CarouselKt$Carousel$4.a, and that method's
 * result is returned.
 */
package androidx.compose.material3.carousel;

import kotlin.jvm.functions.Function0;

public final class l implements Function0 {
    // Selects which body invoke runs.
    public final int a;
    public final CarouselPageSize b;

    public l(CarouselPageSize pageSize, int index) {
        this.a = index;
        this.b = pageSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CarouselKt$Carousel$2.a(this.b);
            default:
                return CarouselKt$Carousel$4.a(this.b);
        }
    }
}
