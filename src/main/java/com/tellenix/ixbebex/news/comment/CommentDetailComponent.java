/*
 * Declares the injector for CommentDetailFragment, taking app-wide bindings from AppComponent and
 * screen bindings from CommentDetailModule under FragmentScope.
 */
package com.tellenix.ixbebex.news.comment;

import com.tellenix.contract.AppComponent;

import dagger.Component;
import di.FragmentScope;

@Component(dependencies = AppComponent.class, modules = CommentDetailModule.class)
@FragmentScope
interface CommentDetailComponent {

    void inject(CommentDetailFragment fragment);

}
