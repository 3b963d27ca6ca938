package cc.dranovik.tagsview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int bold = 2130968681;
        public static final int centeredItems = 2130968735;
        public static final int spacingX = 2130969430;
        public static final int spacingY = 2130969431;
        public static final int stroke = 2130969460;
        public static final int strokeWidth = 2130969462;
        public static final int tagBackground = 2130969511;
        public static final int tagPaddingHorizontal = 2130969512;
        public static final int tagPaddingVertical = 2130969513;
        public static final int tagTextColor = 2130969514;
        public static final int textColorSameAsStroke = 2130969545;
        public static final int textSize = 2130969551;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int tag_radius = 2131165705;
        public static final int tag_stroke_width = 2131165706;
        public static final int tag_text_size = 2131165707;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background = 2131230812;
        public static final int stroke_only = 2131231158;

        private drawable() {
        }
    }

    public static final class styleable {
        public static final int TagsView_bold = 0;
        public static final int TagsView_centeredItems = 1;
        public static final int TagsView_spacingX = 2;
        public static final int TagsView_spacingY = 3;
        public static final int TagsView_stroke = 4;
        public static final int TagsView_strokeWidth = 5;
        public static final int TagsView_tagBackground = 6;
        public static final int TagsView_tagPaddingHorizontal = 7;
        public static final int TagsView_tagPaddingVertical = 8;
        public static final int TagsView_tagTextColor = 9;
        public static final int TagsView_textColorSameAsStroke = 10;
        public static final int TagsView_textSize = 11;
        public static final int[] TagsView = {2130968681, 2130968735, 2130969430, 2130969431, 2130969460, 2130969462, 2130969511, 2130969512, 2130969513, 2130969514, 2130969545, 2130969551};

        private styleable() {
        }
    }
}
