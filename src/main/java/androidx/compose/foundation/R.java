package androidx.compose.foundation;

public final class R {
    private R() {}

    public static final class id {
        public static final int compose_prefetch_scheduler;

        static {
            compose_prefetch_scheduler = 2131362017;
        }

        private id() {}
    }

    public static final class string {
        public static final int androidx_compose_foundation_autofill;
        public static final int tooltip_description;
        public static final int tooltip_label;

        static {
            androidx_compose_foundation_autofill = 2131951689;
            tooltip_description = 2131953246;
            tooltip_label = 2131953247;
        }

        private string() {}
    }
}
