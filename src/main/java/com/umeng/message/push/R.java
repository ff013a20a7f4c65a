package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int notification_bar_image = 2131230883;
        public static final int notification_large_icon1 = 2131230884;
        public static final int notification_large_icon2 = 2131230885;
        public static final int notification_text = 2131230888;
        public static final int notification_title = 2131230889;
        public static final int upush_notification1 = 2131230998;
        public static final int upush_notification2 = 2131230999;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 2131427402;
        public static final int upush_notification = 2131427403;

        private layout() {
        }
    }

    public static final class style {
        public static final int UPushNotifyActivity = 2131689762;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2131820550;

        private xml() {
        }
    }
}
