/*
 * Inflates the main layout, then looks up its required child views one at a time in a fixed order.
 * Each found view opens one more nested if. When all are present, it returns a MainBinding built
 * from the root and seventeen of the views. At the first absent view, the else at that depth
 * records the view's id and control falls through to the end. There the id becomes the text of a
 * NullPointerException. Nothing is cached between calls, so every invoke inflates a fresh view
 * tree.
 */
package app.reading;

import com.app.namal.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telsatia.optimum.views.banner.BannerContainer;

import androidx.viewbinding.ViewBindings;

import databinding.MainBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Builds the main screen binding from a layout inflater; INSTANCE is the shared instance used as a
 * function reference.
 */
public final class MainBindingInflater extends FunctionReferenceImpl implements Function1 {
	/**
	 * Arity 1 matches invoke's single LayoutInflater argument. The owner class, name and signature
	 * describe the referenced inflate function to the function-reference base class, which uses
	 * them for identity and printing. The call itself is carried out by invoke below. Flags 0 is
	 * passed through unchanged.
	 */
	public static final MainBindingInflater INSTANCE = new MainBindingInflater(1, MainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/namal/databinding/MainBinding;", 0);

	/**
	 * Hands all five values straight to the base class; this class stores nothing of its own.
	 */
	public MainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	// Finds every required child view; a missing one is reported by its resource name.
	@Override
	public final Object invoke(Object obj) {
		// The argument must be a LayoutInflater; anything else fails this cast with a
		// ClassCastException before any view is inflated.
		LayoutInflater layoutInflater = (LayoutInflater) obj;

		// A null parent with attachToRoot false returns the layout's own root, not attached to any
		// view. That root must be a CoordinatorLayout, because the success path casts it to one.
		View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
		int missingId = R.id.layoutReadRow;
		// Each lookup searches the root's descendants rather than the root itself. A null result
		// ends the chain, so only the first missing view in this order is reported: with appIcon
		// and btnAbout both absent, the message names appIcon.
		LinearLayoutCompat layoutReadRow = ViewBindings.findChildViewById(inflate, R.id.layoutReadRow);
		if (layoutReadRow != null) {
			LinearLayoutCompat layoutEditorRow = ViewBindings.findChildViewById(inflate, R.id.layoutEditorRow);
			if (layoutEditorRow != null) {
				// The generic lookup assigns to the declared type, so a view with this id but of
				// another class fails with a ClassCastException instead of reaching the
				// missing-view path.
				AppCompatImageView appIcon = ViewBindings.findChildViewById(inflate, R.id.appIcon);
				if (appIcon != null) {
					AppCompatImageView appIconNight = ViewBindings.findChildViewById(inflate, R.id.appIconNight);
					if (appIconNight != null) {
						MaterialCardView btnAbout = ViewBindings.findChildViewById(inflate, R.id.btnAbout);
						if (btnAbout != null) {
							MaterialCardView btnBookmarks = ViewBindings.findChildViewById(inflate, R.id.btnBookmarks);
							if (btnBookmarks != null) {
								MaterialCardView btnContinueReading = ViewBindings.findChildViewById(inflate, R.id.btnContinueReading);
								if (btnContinueReading != null) {
									MaterialCardView btnMoreApps = ViewBindings.findChildViewById(inflate, R.id.btnMoreApps);
									if (btnMoreApps != null) {
										MaterialCardView cardProgress = ViewBindings.findChildViewById(inflate, R.id.cardProgress);
										if (cardProgress != null) {
											MaterialCardView btnPrivacyPolicy = ViewBindings.findChildViewById(inflate, R.id.btnPrivacyPolicy);
											if (btnPrivacyPolicy != null) {
												MaterialCardView btnRateUs = ViewBindings.findChildViewById(inflate, R.id.btnRateUs);
												if (btnRateUs != null) {
													MaterialCardView btnReadNow = ViewBindings.findChildViewById(inflate, R.id.btnReadNow);
													if (btnReadNow != null) {
														MaterialCardView btnSettings = ViewBindings.findChildViewById(inflate, R.id.btnSettings);
														if (btnSettings != null) {
															MaterialCardView btnShare = ViewBindings.findChildViewById(inflate, R.id.btnShare);
															if (btnShare != null) {
																MaterialCardView btnStartReading = ViewBindings.findChildViewById(inflate, R.id.btnStartReading);
																if (btnStartReading != null) {
																	// From here several lookups only test for presence
																	// and keep no reference; the layout must still
																	// contain these views, or inflation ends in the
																	// missing-view error.
																	if (ViewBindings.findChildViewById(inflate, R.id.headerLayout) != null) {
																		if (ViewBindings.findChildViewById(inflate, R.id.ivStartReading) != null) {
																			if (ViewBindings.findChildViewById(inflate, R.id.ivContinue) != null) {
																				// Looked up as a plain ImageView, so any ImageView
																				// subclass in the layout satisfies this check.
																				ImageView ivBookmarks = ViewBindings.findChildViewById(inflate, R.id.ivBookmarks);
																				if (ivBookmarks != null) {
																					ImageView ivWrite = ViewBindings.findChildViewById(inflate, R.id.ivWrite);
																					if (ivWrite != null) {
																						if (ViewBindings.findChildViewById(inflate, R.id.ivBackgrounds) != null) {
																							if (ViewBindings.findChildViewById(inflate, R.id.ivPosts) != null) {
																								if (ViewBindings.findChildViewById(inflate, R.id.lineIcon) != null) {
																									if (ViewBindings.findChildViewById(inflate, R.id.layoutMoreRow) != null) {
																										if (ViewBindings.findChildViewById(inflate, R.id.layoutMain) != null) {
																											if (ViewBindings.findChildViewById(inflate, R.id.layoutProgress) != null) {
																												// Declared as BannerContainer, so the layout's
																												// element with this id must be that class or a
																												// subclass of it.
																												BannerContainer nativeAdContainer = ViewBindings.findChildViewById(inflate, R.id.nativeAdContainer);
																												if (nativeAdContainer != null) {
																													CircularProgressIndicator progressReading = ViewBindings.findChildViewById(inflate, R.id.progressReading);
																													if (progressReading != null) {
																														SwitchMaterial switchDarkMode = ViewBindings.findChildViewById(inflate, R.id.switchDarkMode);
																														if (switchDarkMode != null) {
																															if (ViewBindings.findChildViewById(inflate, R.id.tvAppName) != null) {
																																MaterialTextView tvPercentage = ViewBindings.findChildViewById(inflate, R.id.tvPercentage);
																																if (tvPercentage != null) {
																																	if (ViewBindings.findChildViewById(inflate, R.id.tvProgressTitle) != null) {
																																		if (ViewBindings.findChildViewById(inflate, R.id.tvStartReading) != null) {
																																			if (ViewBindings.findChildViewById(inflate, R.id.tvContinue) != null) {
																																				if (ViewBindings.findChildViewById(inflate, R.id.tvBookmarks) != null) {
																																					if (ViewBindings.findChildViewById(inflate, R.id.tvWrite) != null) {
																																						MaterialTextView tvProgress = ViewBindings.findChildViewById(inflate, R.id.tvProgress);
																																						if (tvProgress != null) {
																																							TextView tvSeeAll = ViewBindings.findChildViewById(inflate, R.id.tvSeeAll);
																																							if (tvSeeAll != null) {
																																								if (ViewBindings.findChildViewById(inflate, R.id.tvBackgrounds) != null) {
																																									// The last lookup; only when it also succeeds is the
																																									// binding built.
																																									ViewPager2 vpPreview = ViewBindings.findChildViewById(inflate, R.id.vpPreview);
																																									if (vpPreview != null) {

																																										// Arguments are positional and must follow
																																										// MainBinding's constructor order: the root, then
																																										// the ten cards from btnAbout to btnStartReading,
																																										// then nativeAdContainer, progressReading,
																																										// switchDarkMode, tvPercentage, tvProgress, tvSeeAll
																																										// and vpPreview.
																																										return new MainBinding((CoordinatorLayout) inflate, btnAbout, btnBookmarks, btnContinueReading, btnMoreApps, btnPrivacyPolicy, btnRateUs, btnReadNow, btnSettings, btnShare, btnStartReading, nativeAdContainer, progressReading, switchDarkMode, tvPercentage, tvProgress, tvSeeAll, vpPreview);
																																									}
																																									// Reached only when every earlier lookup succeeded
																																									// and vpPreview was null, since the success path has
																																									// already returned.
																																									missingId = R.id.vpPreview;
																																								} else {
																																									// Each else records the id tested by the if it
																																									// closes. Moving outward, the ids run back through
																																									// the lookup order to layoutReadRow at the outermost
																																									// level.
																																									missingId = R.id.tvBackgrounds;
																																								}
																																							} else {
																																								missingId = R.id.tvSeeAll;
																																							}
																																						} else {
																																							missingId = R.id.tvProgress;
																																						}
																																					} else {
																																						missingId = R.id.tvWrite;
																																					}
																																				} else {
																																					missingId = R.id.tvBookmarks;
																																				}
																																			} else {
																																				missingId = R.id.tvContinue;
																																			}
																																		} else {
																																			missingId = R.id.tvStartReading;
																																		}
																																	} else {
																																		missingId = R.id.tvProgressTitle;
																																	}
																																} else {
																																	missingId = R.id.tvPercentage;
																																}
																															} else {
																																missingId = R.id.tvAppName;
																															}
																														} else {
																															missingId = R.id.switchDarkMode;
																														}
																													} else {
																														missingId = R.id.progressReading;
																													}
																												} else {
																													missingId = R.id.nativeAdContainer;
																												}
																											} else {
																												missingId = R.id.layoutProgress;
																											}
																										} else {
																											missingId = R.id.layoutMain;
																										}
																									} else {
																										missingId = R.id.layoutMoreRow;
																									}
																								} else {
																									missingId = R.id.lineIcon;
																								}
																							} else {
																								missingId = R.id.ivPosts;
																							}
																						} else {
																							missingId = R.id.ivBackgrounds;
																						}
																					} else {
																						missingId = R.id.ivWrite;
																					}
																				} else {
																					missingId = R.id.ivBookmarks;
																				}
																			} else {
																				missingId = R.id.ivContinue;
																			}
																		} else {
																			missingId = R.id.ivStartReading;
																		}
																	} else {
																		missingId = R.id.headerLayout;
																	}
																} else {
																	missingId = R.id.btnStartReading;
																}
															} else {
																missingId = R.id.btnShare;
															}
														} else {
															missingId = R.id.btnSettings;
														}
													} else {
														missingId = R.id.btnReadNow;
													}
												} else {
													missingId = R.id.btnRateUs;
												}
											} else {
												missingId = R.id.btnPrivacyPolicy;
											}
										} else {
											missingId = R.id.cardProgress;
										}
									} else {
										missingId = R.id.btnMoreApps;
									}
								} else {
									missingId = R.id.btnContinueReading;
								}
							} else {
								missingId = R.id.btnBookmarks;
							}
						} else {
							missingId = R.id.btnAbout;
						}
					} else {
						missingId = R.id.appIconNight;
					}
				} else {
					missingId = R.id.appIcon;
				}
			} else {
				missingId = R.id.layoutEditorRow;
			}
		} else {
			// The outermost else covers a failed first lookup, when no other view has been checked
			// yet.
			missingId = R.id.layoutReadRow;
		}
		// Reached only from one of the else branches above. getResourceName turns the id into its
		// full name of the form package:id/entry, so a missing tvSeeAll gives a message ending in
		// id/tvSeeAll.
		String resourceName = inflate.getResources().getResourceName(missingId);
		// Throwing instead of returning null means any binding a caller receives has every one of
		// its view fields set.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
