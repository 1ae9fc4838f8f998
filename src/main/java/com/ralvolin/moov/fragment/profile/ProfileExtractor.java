/*
 * Turns a Profile response into an ordered list of BaseVM items for a profile screen, appending
 * each item through the add method inherited from AbsExtractor. extract drives the walk: first an
 * optional profile header, then for each usable module a text item, a module header, content rows
 * with a closing item, and rows for nested profiles, and last a notice when an upload-type profile
 * has no non-empty module. The current profile is kept in mProfile so the helper methods can read
 * its ref type, id, image and tags while they build items. Each Content that createContent handles
 * is also stored in the ObjectCache and passed to addContent.
 */
package com.ralvolin.moov.fragment.profile;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Module;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.holder.model.BannerVM;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.holder.model.ModuleFooterVM;
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM;
import com.ralvolin.moov.core.holder.model.ProfileModuleHeaderVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.holder.model.SimpleVM;
import com.ralvolin.moov.fragment.mvp.AbsExtractor;
import com.ralvolin.moov.utils.cache.ObjectCache;

import java.util.List;

public class ProfileExtractor extends AbsExtractor<Profile, BaseVM> {

    // variables
    private final ObjectCache mObjectCache;
    // flag
    private boolean hasContents = false;
    // model
    private Profile mProfile;

    /**
     * The cache receives every Content that createContent turns into an item.
     */
    public ProfileExtractor(ObjectCache objectCache) {
        mObjectCache = objectCache;
    }

    public Profile getProfile() {
        return mProfile;
    }

    /**
     * These accessors return null until extract has stored a profile.
     */
    public String getImage() {
        return mProfile == null ? null : mProfile.getImage();
    }

    public String getProfileTitle() {
        return mProfile == null ? null : mProfile.getTitle();
    }

    public String[] getTag() {
        return mProfile == null ? null : mProfile.getTags();
    }

    @Override
    public boolean extract(Profile response) {
        // The base class runs its own extract step before any items are added here.
        super.extract(response);
        // mProfile has to be set before the helpers run, because createModuleHeader,
        // createContent, createProfile and the banner branch all read it.
        mProfile = response;

        // PG and SPE profiles get no header, and every other ref type starts the list with a
        // ProfileHeaderVM. A null ref type would make this String switch throw a
        // NullPointerException.
        switch (mProfile.getRefType()) {
            case "PG":
            case "SPE":
                break;

            default:
                // add profile header
                add(createHeader(mProfile));
                break;
        }

        // add modules
        List<Module> modules = response.getModules();
        // A null module list adds nothing and goes straight to the upload notice check.
        if (modules != null) {
            for (Module module : modules) {
                // Null modules and modules with an empty display type are skipped entirely, so the
                // later display-type switches never see a null value.
                if (module != null && !TextUtils.isEmpty(module.getDisplayType())) {
                    // The text item is added before the isEmpty check, so a text module still
                    // shows even when isEmpty is true.
                    extractText(module);

                    if (!module.isEmpty()) {
                        // hasContents is set here and never cleared in this class, so it stays
                        // true for every later module and for any later extract call on this
                        // instance.
                        hasContents = true;
                        // add module header
                        extractModuleHeader(module);
                        // add module contents
                        extractContent(module);
                        // add module profiles
                        extractProfile(module);
                    }
                }
            }
        }

        // add No upload notice
        if (response.getRefType().equals("UPL")
                || response.getRefType().equals("OUPL")) {
            // The view-type-304 notice is added only for UPL or OUPL profiles in which no module
            // passed the isEmpty check.
            if (!hasContents) {
                add(new SimpleVM.Builder(304).build());
            }
        }

        return true;
    }

    private void extractText(Module module) {
        // A text item with view type 666 is added only when the display type is exactly "text" and
        // the module has non-empty content.
        if (module.getDisplayType().equals("text") &&
                !TextUtils.isEmpty(module.getContent())) {
            add(new SimpleVM.Builder(666)
                    .text(module.getContent())
                    .build());
        }
    }

    private void extractModuleHeader(Module module) {
        // A header is added only for RAB_DA modules or modules that are flagged to show more.
        if (module.getModuleType().equals("RAB_DA") ||
                module.isShowMore()) {
            // list-style modules get a different header view type
            boolean isList = module.getDisplayType().equals("list")
                    || module.getDisplayType().equals("chartList")
                    || module.getDisplayType().equals("videoList");

            // Non-list display types pass true and get view type 513, and list types get 500. For
            // example, a "grid" module with showMore set gets 513.
            add(createModuleHeader(module, mProfile.getImage(), !isList));
        }
    }

    @SuppressWarnings("all")
    private void extractContent(Module module) {
        String displayType = module.getDisplayType();
        // A null or empty contents list adds nothing. Display types not named in the switch, such
        // as "banner" or "text", also add nothing here.
        if (module.getContents() != null && module.getContents().size() > 0) {
            switch (displayType) {
                case "list":
                case "videoList":
                    // index numbers the rows from 0, so after the loop it equals the number of
                    // contents. duration is the sum of their durations.
                    int index = 0;
                    int duration = 0;
                    for (Content content : module.getContents()) {
                        // Video content uses view type 2 and other content uses 1.
                        add(createContent(content.isVideo() ? 2 : 1, content, index++, module));
                        duration += content.getDuration();
                    }
                    // Only these five profile ref types get a summary footer. For example, three
                    // tracks lasting 200, 180 and 240 give ModuleFooterVM(3, 620). Any other ref
                    // type ends the block with a SimpleVM of view type 667.
                    switch (mProfile.getRefType()) {
                        case "PAB":
                        case "OUPL":
                        case "PC":
                        case "PP":
                        case "PUAPL":
                            add(new ModuleFooterVM(index, duration));
                            break;

                        default:
                            add(new SimpleVM.Builder(667)
                                    .build());
                            break;
                    }
                    break;
                case "chartList":
                    index = 0;
                    duration = 0;
                    for (Content content : module.getContents()) {
                        // Chart rows all use view type 4, whether or not the content is a video.
                        add(createContent(4, content, index++, module));
                        duration += content.getDuration();
                    }
                    switch (mProfile.getRefType()) {
                        case "PAB":
                        case "OUPL":
                        case "PC":
                        case "PP":
                        case "PUAPL":
                            add(new ModuleFooterVM(index, duration));
                            break;

                        default:
                            add(new SimpleVM.Builder(667).build());
                            break;
                    }
                    break;

                case "grid":
                case "videoGrid":
                    index = 0;
                    duration = 0;
                    for (Content content : module.getContents()) {
                        // Grid cells use view type 9 for video and 8 otherwise, and the block
                        // always ends with a 667 item, whatever the profile's ref type.
                        add(createContent(content.isVideo() ? 9 : 8, content, index++, module));
                        duration += content.getDuration();
                    }
                    add(new SimpleVM.Builder(667).build());
                    break;
            }
        }
    }

    private void extractProfile(Module module) {
        String displayType = module.getDisplayType();
        // Nested profiles are added only when the list is non-null and non-empty, and only for the
        // display types handled below.
        if (module.getProfiles() != null && module.getProfiles().size() > 0) {
            switch (displayType) {
                case "list":
                case "chartList":
                case "videoList":
                    for (Profile profile : module.getProfiles()) {
                        // PAT profiles use view type 5 in list layouts and 10 in grid layouts.
                        // Every other ref type uses 6 in lists and 7 in grids.
                        switch (profile.getRefType()) {
                            case "PAT":
                                add(createProfile(5, profile, module.isHideTitle()));
                                break;

                            default:
                                add(createProfile(6, profile, module.isHideTitle()));
                                break;
                        }
                    }
                    add(new SimpleVM.Builder(667).build());
                    break;

                case "grid":
                case "videoGrid":
                    for (Profile profile : module.getProfiles()) {
                        switch (profile.getRefType()) {
                            case "PAT":
                                add(createProfile(10, profile, module
                                        .isHideTitle()));
                                break;

                            default:
                                add(createProfile(7, profile, module.isHideTitle()));
                                break;
                        }
                    }
                    add(new SimpleVM.Builder(667).build());
                    break;

                case "banner":
                    if (module.getProfiles().size() > 0) {
                        // Only the first profile becomes a banner, even if the module holds more.
                        Profile profile = module.getProfiles().get(0);
                        boolean isRPR = profile.needTherapy();
                        add(new BannerVM.Builder(profile.getRefType(), profile.getRefValue())
                                .text(module.getName())
                                .image(profile.getImage())
                                .needTherapy(isRPR)
                                .setTags(mProfile.getTags())
                                .build());
                    }
                    break;
            }
        }
    }

    @NonNull
    private ProfileHeaderVM createHeader(@NonNull Profile profile) {
        return new ProfileHeaderVM.Builder(profile).build();
    }

    @NonNull
    private ProfileModuleHeaderVM createModuleHeader(@NonNull Module module, @Nullable String image, boolean
            hasSubTitle) {
        // The item also carries the outer profile's ref type and ref value, whatever module it
        // belongs to.
        return new ProfileModuleHeaderVM.Builder(module)
                .viewType(hasSubTitle ? 513 : 500)
                .image(image)
                .profileInfo(mProfile.getRefType(), mProfile.getRefValue())
                .build();
    }

    @NonNull
    private ContentVM createContent(int viewType, @NonNull Content content, int index, @NonNull
            Module module) {
        // Every row built here also stores its content in the cache and passes it to addContent,
        // so both receive contents in the same order as the rows.
        mObjectCache.cacheContent(content);
        addContent(content);
        return new ContentVM.Builder(content)
                .viewType(viewType)
                .index(index)
                .contents(module.getContents())
                .profileType(mProfile.getRefType())
                .profileId(mProfile.getRefValue())
                .module(module)
                .build();
    }

    @NonNull
    private ProfileVM createProfile(int viewType, @NonNull Profile profile, boolean hideTitle) {
        ProfileVM.Builder builder = new ProfileVM.Builder(profile)
                .viewType(viewType);
        // The title is hidden only when the module asks for it. Otherwise the builder's default is
        // kept.
        if (hideTitle) {
            builder.hideTitle();
        }
        return builder.build();
    }
}
