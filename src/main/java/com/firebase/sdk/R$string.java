/*
 * String resource IDs for text such as tab labels, dialog titles, download and search messages and
 * rating prompts. A string ID is passed to calls like Context.getString or a view's setText(int)
 * to get the localized text, so the same constant serves every translation. Values are unique
 * across the resource classes shown here, and each class holds its own numeric band, so a string
 * ID cannot be mistaken for a layout or style ID.
 */
package com.firebase.sdk;

public final class R$string {
    /**
     * Fields are sorted by name and their numbers mostly rise with them, but adjacent names can
     * skip values: app_name at 2131820574 follows adhint at 2131820572.
     */
    public static final int adhint = 2131820572;
    public static final int app_name = 2131820574;
    public static final int bottom_download = 2131820639;
    public static final int bottom_search = 2131820640;
    public static final int cancel = 2131820652;
    public static final int choose = 2131820657;
    public static final int confirm = 2131820677;
    public static final int delete = 2131820680;
    public static final int download_dialog_content = 2131820681;
    public static final int download_dialog_title = 2131820682;
    public static final int downloadempty = 2131820683;
    public static final int downloaderror = 2131820684;
    public static final int downloading = 2131820685;
    public static final int downloadnow = 2131820686;
    public static final int downloadpath = 2131820687;
    public static final int downloadsuccess = 2131820688;
    public static final int error = 2131820706;
    public static final int exit = 2131820708;
    public static final int fivestars = 2131820715;
    public static final int have_downloaded = 2131820716;
    public static final int hottags = 2131820718;
    public static final int importmusic = 2131820720;
    public static final int install = 2131820721;
    public static final int libraycount = 2131820722;
    public static final int load_next = 2131820723;
    public static final int loading_text = 2131820724;
    public static final int main_mood = 2131820731;
    public static final int main_new = 2131820732;
    public static final int main_top = 2131820733;
    /**
     * Values jump here from 2131820733 to 2131820826; IDs must be referenced by field, not
     * computed from a neighbor's value.
     */
    public static final int need_downloadfinish = 2131820826;
    public static final int no_next = 2131820828;
    public static final int no_permission = 2131820829;
    public static final int no_previous = 2131820830;
    public static final int no_url = 2131820831;
    public static final int nomusic = 2131820832;
    public static final int playing = 2131820849;
    public static final int quality_high = 2131820850;
    public static final int quality_standard = 2131820851;
    public static final int quality_super = 2131820852;
    public static final int ratehint = 2131820853;
    public static final int ratehint1 = 2131820854;
    public static final int ratetitle = 2131820855;
    public static final int rating_title = 2131820856;
    public static final int sdcard_nomounted = 2131820864;
    public static final int search_hint = 2131821053;
    public static final int searchempty = 2131821055;
    public static final int searcherror = 2131821056;
    public static final int selectquality = 2131821057;
    public static final int share_content = 2131821058;
    public static final int share_text = 2131821059;
    public static final int success = 2131821061;
    public static final int tabdiscover = 2131821062;
    public static final int tabdownload = 2131821063;
    public static final int tabhome = 2131821064;
    public static final int tablibrary = 2131821065;
    public static final int tabsearch = 2131821066;
    public static final int thank_feedback = 2131821067;
    /**
     * Like every constant here, update_later is inlined into callers at compile time, so changing
     * its value requires rebuilding the code that uses it.
     */
    public static final int update_later = 2131821261;
    public static final int update_now = 2131821262;
    public static final int update_txt = 2131821263;
    public static final int wait = 2131821264;
    public static final int watchad = 2131821265;

    private R$string() {
    }
}
