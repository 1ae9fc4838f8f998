/*
 * Builds the list of view models for one profile screen, identified by a reference type and value.
 * loadLocal fills mProfile from the JSON row cached in the profile table. loadNetwork fetches the
 * profile using the stored checksum; when the returned checksum differs, it replaces mProfile,
 * delivers a result and rewrites the cache. getData then turns each module of mProfile into
 * headers, rows, grid groups, banners, buttons and run charts. While building rows it also gathers
 * content items into the all, audio and video lists that the ContentLoader getters expose, and
 * pending background work sits in one CompositeSubscription that reset clears.
 */
package com.ralvolin.moov.fragment.profile.old;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Module;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.holder.model.BannerVM;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.ButtonVM;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.holder.model.GridGroupVM;
import com.ralvolin.moov.core.holder.model.ProfileDescVM;
import com.ralvolin.moov.core.holder.model.ProfileHeaderVM;
import com.ralvolin.moov.core.holder.model.ProfileModuleHeaderVM;
import com.ralvolin.moov.core.holder.model.ProfileVM;
import com.ralvolin.moov.core.holder.model.SimpleVM;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.running.holder.model.RunChartVM;
import com.ralvolin.moov.core.running.holder.model.RunStartButtonVM;
import com.ralvolin.moov.core.running.holder.model.SpinStartButtonVM;
import com.ralvolin.moov.core.running.models.RunProgram;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.dagger.component.DaggerLoaderComponent;
import com.ralvolin.moov.fragment.BaseViewLoader;
import com.ralvolin.moov.fragment.ContentLoader;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.cache.ObjectCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public final class ProfileLoader extends BaseViewLoader<BaseVM> implements ContentLoader
{
    /**
     * Sets the grid row width used in getData: four items per row when true, three otherwise.
     */
    @Inject
    @Named("is_tablet")
    boolean mIsTablet;

    @Inject
    BookmarkManager mBookmarkManager;

    @Inject
    DownloadManager mDownloadManager;

    @Inject
    APIClient       mAPIClient;

    @Inject
    ObjectCache     mObjectCache;

    @Inject
    AppHolder       mAppHolder;

    /**
     * Title, image and thumbnail are copied from mProfile at the start of each getData run; mDesc
     * is set only by createText, from the last text module that has content.
     */
    private String   mTitle;
    private String   mDesc;
    private String   mImage;
    private String   mThumbnail;
    /**
     * Raw JSON of the current profile, taken from the cached row in loadLocal or from the network
     * response in onNetworkResponse.
     */
    private String   mJson;
    /**
     * Built lazily by addContent during getData and reset to null at the start of each run, so a
     * profile without content rows leaves all three null.
     */
    private List<Content> mContents;
    private List<Content> mAudioContents;
    private List<Content> mVideoContents;
    /**
     * Holds the asynchronous network fetch and cache-update subscriptions so reset can cancel them
     * together.
     */
    private CompositeSubscription mSubscription;
    /**
     * Profile that getData renders; null until loadLocal finds a cached copy or onNetworkResponse
     * accepts a fresh one.
     */
    private Profile  mProfile;


    /**
     * Identify the profile row: mRefValue matches the profileId column and mRefType the refType
     * column in both the profile and bookmark tables.
     */
    private final String mRefValue;
    private final String mRefType;
    /**
     * Checksum read from the local profile row during loadNetwork; it starts empty and stays empty
     * when no row was found.
     */
    private String mChecksum;

    public ProfileLoader(@NonNull Context context, @NonNull String profileType, @NonNull String profileId)
    {
        super(context);
        // Field injection has to happen before any loading, since loadNetwork, getData and
        // addContent all read the injected fields.
        DaggerLoaderComponent
                .builder()
                .appComponent(App.AppComponent())
                .build()
                .inject(this);
        mRefValue = profileId;
        mRefType = profileType;

        mChecksum = "";
        mSubscription = new CompositeSubscription();
    }

    /**
     * Rebuilds the whole row list from mProfile on every call; returns null when no profile is
     * loaded, or when any step throws, after passing the error to catchException.
     */
    @Override
    protected List<BaseVM> getData()
    {
        long start = System.currentTimeMillis();
        try
        {
            // Clearing here keeps repeated getData calls from adding the same items twice through
            // addContent.
            mContents = null;
            mAudioContents = null;
            mVideoContents = null;

            if (mProfile == null)
            {
                return null;
            }

            mTitle = mProfile.getTitle();
            mImage = mProfile.getImage();
            mThumbnail = mProfile.getThumbnail();

            List<BaseVM> dataList = new ArrayList<>();

            // create modules
            List<Module> modules = mProfile.getModules();
            if (null != modules)
            {
                // Items per row for both content grids and profile grids.
                int onRowCnt = mIsTablet ? 4 : 3;
                for (Module module : modules)
                {
                    if (null == module)
                    {
                        continue;
                    }

                    String displayType = module.getDisplayType();
                    boolean isModuleShowMore = module.isShowMore();
                    // Text and button modules add one item each and then still go on to the
                    // content, profile and run-interval checks below.
                    if (displayType.equals("text"))
                    {
                        ProfileDescVM profileDescVM = createText(module);
                        if (profileDescVM != null)
                        {
                            dataList.add(profileDescVM);
                        }
                    }

                    if (module.getDisplayType().equals("button"))
                    {
                        ButtonVM buttonVM = createButton(module);
                        if (buttonVM != null)
                            dataList.add(buttonVM);
                    }

                    if (! module.isEmpty())
                    {
                        // A section header is added for modules of type RAB_DA or with showMore
                        // set; the flag passed is the negation of isList, so list-style displays
                        // get view type 500 and other displays 513 in createModuleHeader.
                        if (module.getModuleType().equals("RAB_DA") || isModuleShowMore)
                        {
                            boolean isList = displayType.equals("list") ||
                                    displayType.equals("chartList") ||
                                    displayType.equals("videoList");
                            ProfileModuleHeaderVM profileModuleHeaderVM =
                                    createModuleHeader(module, mProfile.getImage(), ! isList);
                            dataList.add(profileModuleHeaderVM);
                        }

                        if (null != module.getContents() && module.getContents().size()>0)
                        {
                            switch (displayType)
                            {
                                case "chartList":
                                {
                                    int contentCnt = 0;
                                    // Every chartList row uses view type 4 whether the content is
                                    // audio or video; each content is also recorded through
                                    // addContent and carries its position in the module.
                                    for (Content content : module.getContents())
                                    {
                                        ContentVM contentVM = createContent(4, content, contentCnt, module);
                                        dataList.add(contentVM);
                                        addContent(content, content.isVideo());
                                        contentCnt++;
                                    }
                                    break;
                                }

                                case "list":
                                case "videoList":
                                {
                                    int contentCnt = 0;
                                    // Video contents use view type 2 and all others 1, with the
                                    // running index as the row position.
                                    for (Content content : module.getContents())
                                    {
                                        ContentVM contentVM = createContent(content.isVideo() ? 2 : 1,
                                                content, contentCnt, module);
                                        dataList.add(contentVM);
                                        addContent(content, content.isVideo());
                                        contentCnt++;
                                    }
                                    break;
                                }

                                // Contents are packed into rows of onRowCnt items. For example,
                                // seven contents on a phone (three per row) give groups of 3, 3
                                // and 1: after the third and sixth items count reaches onRowCnt,
                                // and after the seventh index equals the list size.
                                case "grid":
                                case "videoGrid":
                                {
                                    int count = 0;
                                    int index = 0;
                                    List<BaseVM> gridList = new ArrayList<>();
                                    for (Content content : module.getContents())
                                    {
                                        boolean isVideo = content.isVideo();
                                        if (count < onRowCnt)
                                        {
                                            ContentVM contentVM = createContent(
                                                    isVideo ? 510 : 509,
                                                    content, count, module);
                                            gridList.add(contentVM);
                                        }
                                        addContent(content, isVideo);
                                        count++;
                                        index++;

                                        // close the row when it is full or the last content is reached
                                        if (count == onRowCnt || index == module.getContents().size())
                                        {
                                            // The group view type follows the last content of the
                                            // row, so a row mixing audio and video takes the type
                                            // of its final item.
                                            GridGroupVM gridGroupVM =
                                                    new GridGroupVM(isVideo ? 510 : 509, gridList, 0, onRowCnt);
                                            dataList.add(gridGroupVM);
                                            gridList.clear();
                                            count = 0;
                                        }
                                    }
                                    break;
                                }
                            }

                            // A separator item follows every non-empty content block, even when
                            // displayType matches none of the cases above.
                            SimpleVM simpleVM = new SimpleVM.Builder(667).build();
                            dataList.add(simpleVM);
                        }


                        if (null != module.getProfiles() && module.getProfiles().size() > 0)
                        {
                            switch (displayType)
                            {
                                case "list":
                                case "chartList":
                                case "videoList":
                                {
                                    for (Profile profile : module.getProfiles())
                                    {
                                        // Artist profiles use view type 5 in lists and all others
                                        // 1; titles are always shown here.
                                        ProfileVM profileVM = createProfile(profile.isArtistProfile() ? 5 : 1, profile, false);
                                        dataList.add(profileVM);
                                    }
                                    SimpleVM simpleVM = new SimpleVM.Builder(667).build();
                                    dataList.add(simpleVM);
                                    break;
                                }

                                case "grid":
                                case "videoGrid":
                                {
                                    List<BaseVM> gridList = new ArrayList<>();

                                    int count = 0;
                                    for (int i = 0; i < module.getProfiles().size(); i++)
                                    {
                                        // Grid profiles all use view type 7 and follow the
                                        // module's hideTitle flag.
                                        ProfileVM profileVM = createProfile(7, module.getProfiles().get(i), module.isHideTitle());
                                        if (count < onRowCnt)
                                        {
                                            gridList.add(profileVM);
                                        }

                                        count++;

                                        if (count == onRowCnt || i == module.getProfiles().size() - 1)
                                        {
                                            // As with content grids, the row's type comes from its
                                            // last profile: 211 if that profile is an artist, 210
                                            // otherwise.
                                            GridGroupVM gridGroupVM =
                                                    new GridGroupVM(profileVM.isArtistProfile() ? 211 : 210,
                                                            gridList, 0, onRowCnt);
                                            dataList.add(gridGroupVM);
                                            gridList.clear();
                                            count = 0;
                                        }
                                    }
                                    SimpleVM simpleVM = new SimpleVM.Builder(667).build();
                                    dataList.add(simpleVM);
                                    break;
                                }

                                // Only the first profile of a banner module is shown, with the
                                // module name as text and the outer profile's tags; no separator
                                // follows it.
                                case "banner":
                                {
                                    if(module.getProfiles().size() > 0){
                                        Profile profile = module.getProfiles().get(0);
                                        boolean needTherapy = profile.needTherapy();
                                        BannerVM bannerVM =
                                                new BannerVM.Builder(profile.getRefType(), profile.getRefValue())
                                                        .text(module.getName())
                                                        .image(profile.getImage())
                                                        .needTherapy(needTherapy)
                                                        .setTags(mProfile.getTags())
                                                        .build();
                                        dataList.add(bannerVM);
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    // Run charts are produced only for grid modules that carry run intervals,
                    // whether or not the module counts as empty.
                    if (module.getRunIntervals() != null && module.getRunIntervals().size() > 0)
                    {
                        switch (displayType)
                        {
                            case "grid":
                                RunChartVM runChartVM = createRunChart(module);
                                if (runChartVM != null)
                                    dataList.add(runChartVM);
                                break;
                        }
                    }
                }
            }
            L.e("get data -> " + (System.currentTimeMillis() - start) + "ms");
            return dataList;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            catchException(e);
            return null;
        }
    }

    /**
     * Besides the base reset, cancels any pending network fetch or cache update so their callbacks
     * no longer reach this loader.
     */
    @Override
    public void reset()
    {
        super.reset();

        if (mSubscription != null && mSubscription.hasSubscriptions())
        {
            mSubscription.clear();
        }
    }

    /**
     * Does nothing in offline mode. Otherwise it builds a chain that reads the stored checksum,
     * records it in mChecksum, requests the profile with that checksum, parses the body and passes
     * on only responses whose result code counts as success.
     */
    @Override
    protected void loadNetwork()
    {
        long start = System.currentTimeMillis();
        if (! mAppHolder.isOfflineMode())
        {
            Observable<GsonResponse<Profile>> observable =
                    getCheckSum(mRefType, mRefValue)
                            .doOnNext(new Action1<String>()
                            {
                                @Override
                                public void call(String checksum)
                                {
                                    // Must be set before onNetworkResponse runs, because that
                                    // method compares the new checksum against this field.
                                    ProfileLoader.this.mChecksum = checksum;
                                }
                            })
                            .flatMap(new Func1<String, Observable<Response>>()
                            {
                                @Override
                                public Observable<Response> call(String checksum)
                                {
                                    return mAPIClient.getProfile(mRefType, mRefValue, checksum);
                                }
                            })
                            .flatMap(new Func1<Response, Observable<GsonResponse<Profile>>>()
                            {
                                @Override
                                public Observable<GsonResponse<Profile>> call(Response response)
                                {
                                    return RxUtils.parseJSONResponse(response, Profile.class, GsonImpl.Profile());
                                }
                            })
                            .flatMap(new Func1<GsonResponse<Profile>, Observable<GsonResponse<Profile>>>()
                            {
                                @Override
                                public Observable<GsonResponse<Profile>> call(GsonResponse<Profile> response)
                                {
                                    return RxUtils.isResultCodeSuccess(response);
                                }
                            });

            // With no profile loaded yet, the fetch blocks the calling thread so this load already
            // carries network data; failures go to catchException.
            if (mProfile == null)
            {
                try
                {
                    GsonResponse<Profile> response = observable.toBlocking().first();
                    onNetworkResponse(response, mChecksum);
                }
                catch (Exception e)
                {
                    catchException(e);
                }
                L.e("load network -> " + (System.currentTimeMillis() - start) + "ms");
            }
            else
            {
                // With a profile already shown, the fetch runs on a new thread and delivers to the
                // main thread; on error the current data is delivered again so the screen still
                // gets a result.
                mSubscription.add(observable
                        .compose(RxUtils.<GsonResponse<Profile>>runFromNewThreadToMain())
                        .subscribe(new SimpleSubscriber<GsonResponse<Profile>>()
                        {
                            @Override
                            public void onNext(GsonResponse<Profile> profileGsonResponse)
                            {
                                onNetworkResponse(profileGsonResponse, mChecksum);
                                L.e("load network -> " + (System.currentTimeMillis() - start) + "ms");
                            }

                            @Override
                            public void onError(Throwable e)
                            {
                                super.onError(e);
                                catchException(new Exception(e));
                                deliverResult();
                            }
                        }));
            }
        }
    }

    /**
     * Reads the cached JSON for this profile and parses it into mProfile; a missing row leaves
     * state untouched, and any exception is only printed.
     */
    @Override
    protected void loadLocal()
    {
        long start = System.currentTimeMillis();
        try
        {
            String json = DataBase
                    .rawQuery(getContext(), "SELECT json FROM profile WHERE profileId=? AND refType=?", new String[]{mRefValue, mRefType}, new Func1<Cursor, String>()
                    {
                        @Override
                        public String call(Cursor cursor)
                        {
                            return cursor.getString(0);
                        }
                    })
                    .toBlocking()
                    .firstOrDefault(null);
            if (! TextUtils.isEmpty(json))
            {
                Profile profile = GsonImpl.Profile().fromJson(json, Profile.class);
                if (profile != null)
                {
                    mProfile = profile;
                }
                // mJson takes the cached text even when parsing yields null, in which case
                // mProfile keeps its previous value.
                mJson = json;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        L.e("load local -> " + (System.currentTimeMillis() - start) + "ms");
    }

    @NonNull
    private ProfileHeaderVM createHeader(@NonNull Profile profile)
    {
        return new ProfileHeaderVM.Builder(profile).build();
    }

    /**
     * The boolean picks the view type: true gives 513, false gives 500.
     */
    @NonNull
    private ProfileModuleHeaderVM createModuleHeader(@NonNull Module module, @Nullable String image, boolean isList)
    {
        return new ProfileModuleHeaderVM.Builder(module)
                .viewType(isList ? 513 : 500)
                .image(image)
                .profileInfo(mRefType, mRefValue)
                .build();
    }

    /**
     * Returns null when the module has no text; otherwise it also stores the text as the loader's
     * description.
     */
    @Nullable
    private ProfileDescVM createText(@NonNull Module module)
    {
        if (module.getContent() != null)
        {
            mDesc = module.getContent();
            return new ProfileDescVM(module.getContent());
        }

        return null;
    }

    /**
     * Returns null when the module has no name. RUN modules get a spin or a run start button,
     * depending on whether mProfile is a spinning profile, and both are filled from mProfile;
     * every other module type gets a plain ButtonVM.
     */
    @Nullable
    private ButtonVM createButton(Module module)
    {
        if (module.getName() != null)
        {
            ButtonVM vm = null;

            String moduleType = module.getModuleType();
            if (moduleType.equals("RUN"))
            {
                if (mProfile.isSpinning())
                {
                    vm = new SpinStartButtonVM(module, mProfile.getRefType(),
                                               mProfile.getRefValue(), mProfile.getTitle(),
                                               mProfile.getBadgeName(), mProfile.getBadgeImage(),
                                               mProfile.getThumbnail(), mProfile.getImage());
                }
                else
                {
                    vm = new RunStartButtonVM(module, mProfile.getRefType(),
                                              mProfile.getRefValue(), mProfile.getTitle(),
                                              mProfile.getBadgeName(), mProfile.getBadgeImage(),
                                              mProfile.getThumbnail(), mProfile.getImage());
                }
            }
            else
                vm = new ButtonVM(module);
            return vm;
        }
        return null;
    }

    /**
     * Wraps the module's run intervals together with mProfile's identity and badge data into a
     * RunProgram and shows it at full progress; returns null when there are no intervals.
     */
    private RunChartVM createRunChart(Module module)
    {
        if (module.getRunIntervals() != null && module.getRunIntervals().size() > 0)
        {
            RunProgram program = new RunProgram(false,
                                                module.getName(), module.getContent(),
                                                mProfile.getRefType(), mProfile.getRefValue(),
                                                module.getModuleType(),
                                                module.getModuleId(),
                                                module.getRunIntervals(),
                                                mProfile.getBadgeName(),
                                                mProfile.getBadgeImage(),
                                                mProfile.getThumbnail(),
                                                mProfile.getImage(),
                                                mProfile.isSpinning());
            return RunChartVM.newBuilder(program).progress(100.0f).build();
        }
        return null;
    }

    /**
     * Passes the module's whole content list and the item's index, so the row knows its position
     * in that list along with the owning profile's type and id.
     */
    @NonNull
    private ContentVM createContent(int viewType, @NonNull Content content, int index, @NonNull Module module)
    {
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
    private ProfileVM createProfile(int viewType, @NonNull Profile profile, boolean isHideTitle)
    {
        ProfileVM.Builder builder = new ProfileVM.Builder(profile)
                .viewType(viewType);
        if (isHideTitle)
            builder.hideTitle();
        return builder.build();
    }

    @Override
    public String getTitle()
    {
        return mTitle;
    }

    @Override
    public String getDescription()
    {
        return mDesc;
    }

    @Override
    public String getImage()
    {
        return mImage;
    }

    @Override
    public String getThumbnail()
    {
        return mThumbnail;
    }

    /**
     * Caches each content in the ObjectCache and appends it to the full list and to exactly one of
     * the video or audio lists, creating each list on first use.
     */
    @Override
    public void addContent(Content content, boolean isVideo)
    {
        mObjectCache.cacheContent(content);

        if (mContents == null)
        {
            mContents = new ArrayList<>();
        }
        mContents.add(content);

        if (isVideo)
        {
            if (mVideoContents == null)
                mVideoContents = new ArrayList<>();
            mVideoContents.add(content);
        }
        else
        {
            if (mAudioContents == null)
            {
                mAudioContents = new ArrayList<>();
            }
            mAudioContents.add(content);
        }
    }

    @Override
    public List<Content> getAudioContents()
    {
        return mAudioContents;
    }

    @Override
    public List<Content> getVideoContents()
    {
        return mVideoContents;
    }

    @Override
    public List<Content> getContents()
    {
        return mContents;
    }

    /**
     * Because addContent always puts an item in mContents and in one of the split lists, this is
     * true exactly when at least one content has been added since getData last cleared the lists.
     */
    @Override
    public boolean hasContents()
    {
        return mContents != null && (mAudioContents!=null || mVideoContents != null);
    }

    /**
     * Always false for profiles of type PG; otherwise it needs some contents and either no profile
     * yet or a profile that allows sharing.
     */
    @Override
    public boolean isShowMore()
    {
        if (mRefType.equals("PG"))
        {
            return false;
        }
        return (mProfile == null || mProfile.isShowShare()) && hasContents();
    }

    public Profile getProfile()
    {
        return mProfile;
    }

    public String getJson()
    {
        return mJson;
    }


    /**
     * Ignores a response whose checksum equals the one read from the local row, which keeps the
     * cached profile. Otherwise it swaps in the new profile, delivers a result and starts the
     * cache-update chain.
     */
    private void onNetworkResponse(GsonResponse<Profile> profileResponse, String oldCheckSum)
    {
        Profile newProfile = profileResponse.getModel();

        if (newProfile.getChecksum().equals(oldCheckSum))
        {
            // unchanged since the cached copy
            return;
        }

        mJson = profileResponse.getJson();

        // The old cached profile is read before the new JSON is written, since sync needs its
        // content ids to find which ones are new.
        final Profile oldProfile = getLocalProfile(mRefType, mRefValue);
        mProfile = newProfile;
        deliverResult();

        // Blocks on the bookmark lookup; when it emits nothing, the profile counts as not
        // bookmarked.
        boolean isBookmarked =
                mBookmarkManager.isBookmarked(mRefType, mRefValue)
                        .toBlocking()
                        .firstOrDefault(false);
        Observable<Boolean> updateJsonCache =
                updateJsonCache(mRefType, mRefValue,
                        profileResponse.getJson(),
                        newProfile.getChecksum());

        Observable<Boolean> obs = updateJsonCache;
        // For bookmarked profiles the chain continues after the cache write: update the bookmark
        // row, ask whether auto download is on, then download the new contents. Any error in this
        // longer chain becomes false.
        if (isBookmarked)
        {
            obs = updateJsonCache.flatMap(new Func1<Boolean, Observable<Boolean>>()
            {
                @Override
                public Observable<Boolean> call(Boolean aBoolean)
                {
                    return updateProfileInfo(newProfile);
                }
            }).flatMap(new Func1<Boolean, Observable<Boolean>>()
            {
                @Override
                public Observable<Boolean> call(Boolean aBoolean)
                {
                    return mDownloadManager.isAutoDownloadOn(newProfile.getRefType(), newProfile.getRefValue());
                }
            }).flatMap(new Func1<Boolean, Observable<Boolean>>()
            {
                @Override
                public Observable<Boolean> call(Boolean aBoolean)
                {
                    return sync(oldProfile, newProfile, aBoolean);
                }
            }).onErrorReturn(new Func1<Throwable, Boolean>()
            {
                @Override
                public Boolean call(Throwable throwable)
                {
                    return false;
                }
            });
        }

        // The subscription is kept so reset can cancel the cache work.
        mSubscription.add(obs.compose(RxUtils.<Boolean>runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<Boolean>()));
    }

    /**
     * Replaces the cached row by deleting any row with this refType and profileId and then
     * inserting a new one with the JSON and checksum; the insert runs only after the delete emits.
     */
    private Observable<Boolean> updateJsonCache(final String refType, final String refValue, final String newJson, final String newChecksum)
    {
        Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/PROFILE/" + refValue);

        return DataBase.delete(getContext(), uri, "refType=? AND profileId=?",
                               new String[]{refType, refValue})
                .flatMap(new Func1<Boolean, Observable<ContentValues>>()
                {
                    @Override
                    public Observable<ContentValues> call(Boolean aBoolean)
                    {
                        return Observable.fromCallable(new Callable<ContentValues>()
                        {
                            @Override
                            public ContentValues call() throws Exception
                            {
                                ContentValues values = new ContentValues();
                                values.put("refType", refType);
                                values.put("profileId", refValue);
                                values.put("json", newJson);
                                values.put("checksum", newChecksum);
                                return values;
                            }
                        });
                    }
                }).flatMap(new Func1<ContentValues, Observable<Boolean>>()
                {
                    @Override
                    public Observable<Boolean> call(ContentValues values)
                    {
                        return DataBase.insert(getContext(), uri, values);
                    }
                });
    }

    /**
     * Emits the checksum of the first matching cached row, or an empty string when there is no row
     * or the query fails, so the loadNetwork chain always has a value to send.
     */
    private Observable<String> getCheckSum(final String refType, final String refValue)
    {
        return DataBase.rawQuery(getContext(), "SELECT checksum FROM profile WHERE refType=? AND profileId=?", new String[]{refType, refValue}, new Func1<Cursor, String>()
        {
            @Override
            public String call(Cursor cursor)
            {
                return cursor.getString(0);
            }
        })
                .onErrorReturn(new Func1<Throwable, String>()
                {
                    @Override
                    public String call(Throwable throwable)
                    {
                        return "";
                    }
                })
                .firstOrDefault("");
    }

    /**
     * Runs the same lookup as loadLocal but returns the parsed profile instead of storing it;
     * returns null for a missing row, empty JSON or a parse failure.
     */
    private Profile getLocalProfile(String profileType, String profileId)
    {
        try
        {
            String json = DataBase
                    .rawQuery(getContext(),
                              "SELECT json FROM profile WHERE profileId=? AND refType=?",
                              new String[]{profileId, profileType}, new Func1<Cursor, String>()
                            {
                                @Override
                                public String call(Cursor cursor)
                                {
                                    return cursor.getString(0);
                                }
                            })
                    .toBlocking()
                    .firstOrDefault(null);

            if (! TextUtils.isEmpty(json))
            {
                Profile profile = GsonImpl.Profile().fromJson(json, Profile.class);
                if (profile != null)
                {
                    return profile;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Refreshes the stored bookmark row for this profile with values built from the new profile.
     */
    private Observable<Boolean> updateProfileInfo(@NonNull Profile profile)
    {
        return DataBase
                .createBookmarkContentValues(profile, -1)
                .flatMap(new Func1<ContentValues, Observable<Boolean>>()
                {
                    @Override
                    public Observable<Boolean> call(ContentValues values)
                    {
                        return DataBase.update(getContext(),
                                               Uri.parse("content://com.obmemex.moovnext.database.provider/BOOKMARK"),
                                               values, "refType=? AND profileId=?",
                                               new String[]{profile.getRefType(), profile.getRefValue()});
                    }
                });
    }

    /**
     * Downloads only content ids that are new to the profile, and only when auto download is on.
     * For example, old ids [a, b] and new ids [b, c, d] give [c, d]; with no old profile or no old
     * id list, every new id is taken. Emits true once the download emits, and false when nothing
     * is downloaded.
     */
    private Observable<Boolean> sync(Profile oldProfile, @NonNull Profile newProfile, @NonNull boolean autoDl)
    {
        if (autoDl)
        {
            List<String> contentIds = new ArrayList<>();
            List<String> profileContentIds = newProfile.getContentIds();
            if (profileContentIds != null)
            {
                if (oldProfile != null && oldProfile.getContentIds() != null)
                {
                    for (int i = 0; i < newProfile.getContentIds().size(); i++)
                    {
                        if (! oldProfile.getContentIds()
                                .contains(newProfile.getContentIds().get(i)))
                        {
                            contentIds.add(newProfile.getContentIds().get(i));
                        }
                    }
                }
                else
                {
                    contentIds = profileContentIds;
                }
            }

            if (contentIds.size() > 0)
            {
                return mDownloadManager.download(contentIds, true)
                        .flatMap(new Func1<Integer, Observable<Boolean>>()
                        {
                            @Override
                            public Observable<Boolean> call(Integer integer)
                            {
                                return Observable.just(true);
                            }
                        });
            }
        }

        return Observable.just(false);
    }
}
