/*
 * Implements CommentDetailComponent by wiring providers once at construction and then using them
 * to inject CommentDetailFragment. Callers use Builder, which needs a CommentDetailModule and an
 * AppComponent and creates a CommentApiModule if none is given. The context, the Retrofit builder
 * and the app info bridge come from AppComponent through small providers that null-check every
 * read. The presenter is the only cached binding: the component holds one instance and returns it
 * on every request.
 */
package com.tellenix.ixbebex.news.comment;

import android.content.Context;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

@DaggerGenerated
final class DaggerCommentComponent implements CommentDetailComponent {
    private final DaggerCommentComponent commentComponent = this;
    private Provider<Context> contextProvider;
    private Provider<ICommentDetailView> viewProvider;
    private Provider<Retrofit.Builder> builderProvider;
    private Provider<CommentApi> getApiServiceProvider;
    private Provider<IAppInfoBridge> appInfoBridgeProvider;
    private Provider<CommentDetailPresenter> commentDetailPresenterProvider;
    private Provider<AbsCommentDetailPresenter> providePresenterProvider;

    /**
     * Kept as fields because getApiService builds the fragment's API directly instead of going
     * through getApiServiceProvider.
     */
    private final CommentApiModule commentApiModule;
    private final AppComponent appComponent;

    private DaggerCommentComponent(
            CommentDetailModule commentDetailModule,
            CommentApiModule commentApiModule,
            AppComponent appComponent) {
        this.commentApiModule = commentApiModule;
        this.appComponent = appComponent;
        initialize(commentDetailModule, commentApiModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new CommentApi on each call from the builder that AppComponent returns, rejecting a
     * null builder.
     */
    private CommentApi getApiService() {
        return CommentApiModule_ProvideApiServiceFactory.proxyProvideApiService(
                commentApiModule, Preconditions.checkNotNullFromComponent(appComponent.getRetrofitBuilder()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(CommentDetailModule commentDetailModule, CommentApiModule commentApiModule, AppComponent appComponent){
        this.contextProvider = new ContextProvider(appComponent);
        this.viewProvider = CommentDetailModule_ProvideViewFactory.create(commentDetailModule);
        this.builderProvider = new RetrofitBuilderProvider(appComponent);
        this.getApiServiceProvider = CommentApiModule_ProvideApiServiceFactory.create(commentApiModule, builderProvider);
        this.appInfoBridgeProvider = new AppInfoBridgeProvider(appComponent);
        this.commentDetailPresenterProvider = CommentDetailPresenter_Factory.create(
                contextProvider,
                viewProvider,
                getApiServiceProvider,
                appInfoBridgeProvider
        );

        // DoubleCheck builds the presenter on the first get, with a thread-safe lazy setup, and
        // returns that same instance afterwards; this is how FragmentScope is kept.
        this.providePresenterProvider = DoubleCheck.provider(
                CommentDetailModule_ProvidePresenterFactory.create(commentDetailModule, commentDetailPresenterProvider));
    }

    /**
     * The fragment and its presenter each get their own CommentApi. The fragment's comes from
     * getApiService. The presenter's comes from getApiServiceProvider when the presenter is first
     * built.
     */
    private CommentDetailFragment injectFragment(CommentDetailFragment fragment) {
        CommentDetailFragmentMembersInjector.injectApiService(
                fragment, getApiService());
        CommentDetailFragmentMembersInjector.injectAppInfoBridge(
                fragment,
                Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge()));
        // Injecting a second fragment hands it the same presenter, because DoubleCheck already
        // holds one.
        CommentDetailFragmentMembersInjector.injectPresenter(
                fragment,
                providePresenterProvider.get());
        return fragment;
    }


    @Override
    public void inject(CommentDetailFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Reads the bridge from AppComponent on every get and fails at once on null; nothing is cached
     * here.
     */
    private static final class AppInfoBridgeProvider implements Provider<IAppInfoBridge> {
        private final AppComponent appComponent;
        AppInfoBridgeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public IAppInfoBridge get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getAppInfoBridge());
        }
    }

    /**
     * Same pattern for the Retrofit builder: read on every get, with a null check.
     */
    private static final class RetrofitBuilderProvider implements Provider<Retrofit.Builder> {
        private final AppComponent appComponent;
        RetrofitBuilderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
        @Override
        public Retrofit.Builder get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRetrofitBuilder());
        }
    }

    /**
     * Same pattern for the application Context.
     */
    private static final class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;
        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNullFromComponent(appComponent.getContext());
        }
    }

    static final class Builder {
        private CommentApiModule commentApiModule;
        private CommentDetailModule commentDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters reject null at once, so build only has to catch values that were never set.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder commentDetailModule(CommentDetailModule commentDetailModule) {
            this.commentDetailModule = Preconditions.checkNotNull(commentDetailModule);
            return this;
        }

        public Builder commentApiModule(CommentApiModule commentApiModule) {
            this.commentApiModule = Preconditions.checkNotNull(commentApiModule);
            return this;
        }

        /**
         * Throws IllegalStateException if commentDetailModule or appComponent was never set; a
         * missing CommentApiModule is replaced by a default one, since it takes no arguments.
         */
        public CommentDetailComponent build() {
            Preconditions.checkBuilderRequirement(commentDetailModule, CommentDetailModule.class);
            if (commentApiModule == null) {
                this.commentApiModule = new CommentApiModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommentComponent(commentDetailModule, commentApiModule, appComponent);
        }
    }
}
