/*
 * Holds direct references to the views of the activity_sensitivity_check_2 layout, so callers need
 * no findViewById. inflate builds the layout and hands its root to bind. bind looks up every
 * required ID under that root in a fixed order. It either returns a binding with all 100 child
 * views set, or throws naming the first ID it could not find. The fields, constructor parameters,
 * lookups and final constructor call all share one order: after the two named views, the IDs in
 * text order. That is why v10 comes before v2.
 */
package com.renrevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrevia.app.R;
import com.renrevia.app.view.PfTextView;

/**
 * Binding for activity_sensitivity_check_2: the count-down text, the exit button and the touch
 * cells v_1..v_54 (tracked) and v_101..v_144 (untracked). The layout root must be a LinearLayout.
 */
public final class ActivitySensitivityCheck2Binding implements ViewBinding {
  /**
   * This is the same object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PfTextView because findChildViewById is generic and bind casts to this type at
   * assignment. A btn_exit view of another class fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final PfTextView btnExit;

  /**
   * The same typing rule as btnExit applies to tv_count_down.
   */
  @NonNull
  public final PfTextView tvCountDown;

  /**
   * From here on every cell is a plain View, so the layout may use any widget class for them
   * without changing this class.
   */
  @NonNull
  public final View v1;

  /**
   * Names sort by their text, not their number: v1, then v10, then v101 to v109, then v11. As a
   * result the two numbered groups interleave.
   */
  @NonNull
  public final View v10;

  /**
   * This starts the 44 fields v101 to v144. Together with the 54 fields v1 to v54 and the two text
   * views, that makes 100 bound views.
   */
  @NonNull
  public final View v101;

  @NonNull
  public final View v102;

  @NonNull
  public final View v103;

  @NonNull
  public final View v104;

  @NonNull
  public final View v105;

  @NonNull
  public final View v106;

  @NonNull
  public final View v107;

  @NonNull
  public final View v108;

  @NonNull
  public final View v109;

  /**
   * v11 follows v109 because, comparing character by character, "v109" differs from "v11" at the
   * third character, where 0 sorts before 1.
   */
  @NonNull
  public final View v11;

  @NonNull
  public final View v110;

  @NonNull
  public final View v111;

  @NonNull
  public final View v112;

  @NonNull
  public final View v113;

  @NonNull
  public final View v114;

  @NonNull
  public final View v115;

  @NonNull
  public final View v116;

  @NonNull
  public final View v117;

  @NonNull
  public final View v118;

  @NonNull
  public final View v119;

  /**
   * v12 likewise follows v119, and the same pattern repeats for v13 and v14.
   */
  @NonNull
  public final View v12;

  @NonNull
  public final View v120;

  @NonNull
  public final View v121;

  @NonNull
  public final View v122;

  @NonNull
  public final View v123;

  @NonNull
  public final View v124;

  @NonNull
  public final View v125;

  @NonNull
  public final View v126;

  @NonNull
  public final View v127;

  @NonNull
  public final View v128;

  @NonNull
  public final View v129;

  @NonNull
  public final View v13;

  @NonNull
  public final View v130;

  @NonNull
  public final View v131;

  @NonNull
  public final View v132;

  @NonNull
  public final View v133;

  @NonNull
  public final View v134;

  @NonNull
  public final View v135;

  @NonNull
  public final View v136;

  @NonNull
  public final View v137;

  @NonNull
  public final View v138;

  @NonNull
  public final View v139;

  @NonNull
  public final View v14;

  @NonNull
  public final View v140;

  @NonNull
  public final View v141;

  @NonNull
  public final View v142;

  @NonNull
  public final View v143;

  /**
   * v144 closes the three-digit group, and the text order then continues with v15.
   */
  @NonNull
  public final View v144;

  @NonNull
  public final View v15;

  @NonNull
  public final View v16;

  @NonNull
  public final View v17;

  @NonNull
  public final View v18;

  @NonNull
  public final View v19;

  /**
   * v2 sits after v19 and before v20, so a field list sorted by number would not line up with the
   * constructor parameters.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final View v20;

  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  @NonNull
  public final View v23;

  @NonNull
  public final View v24;

  @NonNull
  public final View v25;

  @NonNull
  public final View v26;

  @NonNull
  public final View v27;

  @NonNull
  public final View v28;

  @NonNull
  public final View v29;

  @NonNull
  public final View v3;

  @NonNull
  public final View v30;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v33;

  @NonNull
  public final View v34;

  @NonNull
  public final View v35;

  @NonNull
  public final View v36;

  @NonNull
  public final View v37;

  @NonNull
  public final View v38;

  @NonNull
  public final View v39;

  @NonNull
  public final View v4;

  @NonNull
  public final View v40;

  @NonNull
  public final View v41;

  @NonNull
  public final View v42;

  @NonNull
  public final View v43;

  @NonNull
  public final View v44;

  @NonNull
  public final View v45;

  @NonNull
  public final View v46;

  @NonNull
  public final View v47;

  @NonNull
  public final View v48;

  @NonNull
  public final View v49;

  @NonNull
  public final View v5;

  @NonNull
  public final View v50;

  @NonNull
  public final View v51;

  @NonNull
  public final View v52;

  @NonNull
  public final View v53;

  /**
   * v54 is the highest of the first group; no fields exist for v55 to v100.
   */
  @NonNull
  public final View v54;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  @NonNull
  public final View v8;

  /**
   * v9 comes last in every list: field, constructor parameter, lookup and constructor argument.
   */
  @NonNull
  public final View v9;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed a
   * null check there. 98 of the 101 parameters are plain View, so swapping two of them still
   * compiles but binds the wrong cell. Any added view must take the same place in every list.
   */
  private ActivitySensitivityCheck2Binding(@NonNull LinearLayout rootView,
      @NonNull PfTextView btnExit,
      @NonNull PfTextView tvCountDown,
      @NonNull View v1,
      @NonNull View v10,
      @NonNull View v101,
      @NonNull View v102,
      @NonNull View v103,
      @NonNull View v104,
      @NonNull View v105,
      @NonNull View v106,
      @NonNull View v107,
      @NonNull View v108,
      @NonNull View v109,
      @NonNull View v11,
      @NonNull View v110,
      @NonNull View v111,
      @NonNull View v112,
      @NonNull View v113,
      @NonNull View v114,
      @NonNull View v115,
      @NonNull View v116,
      @NonNull View v117,
      @NonNull View v118,
      @NonNull View v119,
      @NonNull View v12,
      @NonNull View v120,
      @NonNull View v121,
      @NonNull View v122,
      @NonNull View v123,
      @NonNull View v124,
      @NonNull View v125,
      @NonNull View v126,
      @NonNull View v127,
      @NonNull View v128,
      @NonNull View v129,
      @NonNull View v13,
      @NonNull View v130,
      @NonNull View v131,
      @NonNull View v132,
      @NonNull View v133,
      @NonNull View v134,
      @NonNull View v135,
      @NonNull View v136,
      @NonNull View v137,
      @NonNull View v138,
      @NonNull View v139,
      @NonNull View v14,
      @NonNull View v140,
      @NonNull View v141,
      @NonNull View v142,
      @NonNull View v143,
      @NonNull View v144,
      @NonNull View v15,
      @NonNull View v16,
      @NonNull View v17,
      @NonNull View v18,
      @NonNull View v19,
      @NonNull View v2,
      @NonNull View v20,
      @NonNull View v21,
      @NonNull View v22,
      @NonNull View v23,
      @NonNull View v24,
      @NonNull View v25,
      @NonNull View v26,
      @NonNull View v27,
      @NonNull View v28,
      @NonNull View v29,
      @NonNull View v3,
      @NonNull View v30,
      @NonNull View v31,
      @NonNull View v32,
      @NonNull View v33,
      @NonNull View v34,
      @NonNull View v35,
      @NonNull View v36,
      @NonNull View v37,
      @NonNull View v38,
      @NonNull View v39,
      @NonNull View v4,
      @NonNull View v40,
      @NonNull View v41,
      @NonNull View v42,
      @NonNull View v43,
      @NonNull View v44,
      @NonNull View v45,
      @NonNull View v46,
      @NonNull View v47,
      @NonNull View v48,
      @NonNull View v49,
      @NonNull View v5,
      @NonNull View v50,
      @NonNull View v51,
      @NonNull View v52,
      @NonNull View v53,
      @NonNull View v54,
      @NonNull View v6,
      @NonNull View v7,
      @NonNull View v8,
      @NonNull View v9) {
    // Each argument is stored as given. The fields are final, so a binding never points at other
    // views later.
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.tvCountDown = tvCountDown;
    this.v1 = v1;
    this.v10 = v10;
    this.v101 = v101;
    this.v102 = v102;
    this.v103 = v103;
    this.v104 = v104;
    this.v105 = v105;
    this.v106 = v106;
    this.v107 = v107;
    this.v108 = v108;
    this.v109 = v109;
    this.v11 = v11;
    this.v110 = v110;
    this.v111 = v111;
    this.v112 = v112;
    this.v113 = v113;
    this.v114 = v114;
    this.v115 = v115;
    this.v116 = v116;
    this.v117 = v117;
    this.v118 = v118;
    this.v119 = v119;
    this.v12 = v12;
    this.v120 = v120;
    this.v121 = v121;
    this.v122 = v122;
    this.v123 = v123;
    this.v124 = v124;
    this.v125 = v125;
    this.v126 = v126;
    this.v127 = v127;
    this.v128 = v128;
    this.v129 = v129;
    this.v13 = v13;
    this.v130 = v130;
    this.v131 = v131;
    this.v132 = v132;
    this.v133 = v133;
    this.v134 = v134;
    this.v135 = v135;
    this.v136 = v136;
    this.v137 = v137;
    this.v138 = v138;
    this.v139 = v139;
    this.v14 = v14;
    this.v140 = v140;
    this.v141 = v141;
    this.v142 = v142;
    this.v143 = v143;
    this.v144 = v144;
    this.v15 = v15;
    this.v16 = v16;
    this.v17 = v17;
    this.v18 = v18;
    this.v19 = v19;
    this.v2 = v2;
    this.v20 = v20;
    this.v21 = v21;
    this.v22 = v22;
    this.v23 = v23;
    this.v24 = v24;
    this.v25 = v25;
    this.v26 = v26;
    this.v27 = v27;
    this.v28 = v28;
    this.v29 = v29;
    this.v3 = v3;
    this.v30 = v30;
    this.v31 = v31;
    this.v32 = v32;
    this.v33 = v33;
    this.v34 = v34;
    this.v35 = v35;
    this.v36 = v36;
    this.v37 = v37;
    this.v38 = v38;
    this.v39 = v39;
    this.v4 = v4;
    this.v40 = v40;
    this.v41 = v41;
    this.v42 = v42;
    this.v43 = v43;
    this.v44 = v44;
    this.v45 = v45;
    this.v46 = v46;
    this.v47 = v47;
    this.v48 = v48;
    this.v49 = v49;
    this.v5 = v5;
    this.v50 = v50;
    this.v51 = v51;
    this.v52 = v52;
    this.v53 = v53;
    this.v54 = v54;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  /**
   * Implements ViewBinding, so code that holds only a ViewBinding can still reach the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes on the root element, because
   * there is no parent to build layout parameters from.
   */
  @NonNull
  public static ActivitySensitivityCheck2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySensitivityCheck2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. The root gets layout parameters from the parent
    // without being added yet; adding happens in the next step.
    View root = inflater.inflate(R.layout.activity_sensitivity_check_2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    // The new root goes through the same lookups as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all required IDs, whether it was built by inflate or
   * some other way.
   */
  @NonNull
  public static ActivitySensitivityCheck2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that failed to resolve.
    int id;
    // A labeled block: each failed lookup breaks out of it to the throw below. Its only other exit
    // is the return, so the code after the block runs only when a view is missing.
    missingId: {
      // btn_exit is checked first. If it is missing, no further lookups run and its name is the
      // one reported.
      id = R.id.btn_exit;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself. If rootView is not a ViewGroup it finds nothing, so btn_exit is reported missing.
      // If several children share an ID, the match under the earliest child wins.
      PfTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      PfTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cell lookups follow the same text order as the fields. For example, if both v_2 and
      // v_12 are missing, v_12 is checked first and is the one named in the exception.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_10;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }

      // v_101 to v_109 are checked between v_10 and v_11.
      id = R.id.v_101;
      View v101 = ViewBindings.findChildViewById(rootView, id);
      if (v101 == null) {
        break missingId;
      }

      id = R.id.v_102;
      View v102 = ViewBindings.findChildViewById(rootView, id);
      if (v102 == null) {
        break missingId;
      }

      id = R.id.v_103;
      View v103 = ViewBindings.findChildViewById(rootView, id);
      if (v103 == null) {
        break missingId;
      }

      id = R.id.v_104;
      View v104 = ViewBindings.findChildViewById(rootView, id);
      if (v104 == null) {
        break missingId;
      }

      id = R.id.v_105;
      View v105 = ViewBindings.findChildViewById(rootView, id);
      if (v105 == null) {
        break missingId;
      }

      id = R.id.v_106;
      View v106 = ViewBindings.findChildViewById(rootView, id);
      if (v106 == null) {
        break missingId;
      }

      id = R.id.v_107;
      View v107 = ViewBindings.findChildViewById(rootView, id);
      if (v107 == null) {
        break missingId;
      }

      id = R.id.v_108;
      View v108 = ViewBindings.findChildViewById(rootView, id);
      if (v108 == null) {
        break missingId;
      }

      id = R.id.v_109;
      View v109 = ViewBindings.findChildViewById(rootView, id);
      if (v109 == null) {
        break missingId;
      }

      // v_11 is reached only after v_101 to v_109 have all been found.
      id = R.id.v_11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_110;
      View v110 = ViewBindings.findChildViewById(rootView, id);
      if (v110 == null) {
        break missingId;
      }

      id = R.id.v_111;
      View v111 = ViewBindings.findChildViewById(rootView, id);
      if (v111 == null) {
        break missingId;
      }

      id = R.id.v_112;
      View v112 = ViewBindings.findChildViewById(rootView, id);
      if (v112 == null) {
        break missingId;
      }

      id = R.id.v_113;
      View v113 = ViewBindings.findChildViewById(rootView, id);
      if (v113 == null) {
        break missingId;
      }

      id = R.id.v_114;
      View v114 = ViewBindings.findChildViewById(rootView, id);
      if (v114 == null) {
        break missingId;
      }

      id = R.id.v_115;
      View v115 = ViewBindings.findChildViewById(rootView, id);
      if (v115 == null) {
        break missingId;
      }

      id = R.id.v_116;
      View v116 = ViewBindings.findChildViewById(rootView, id);
      if (v116 == null) {
        break missingId;
      }

      id = R.id.v_117;
      View v117 = ViewBindings.findChildViewById(rootView, id);
      if (v117 == null) {
        break missingId;
      }

      id = R.id.v_118;
      View v118 = ViewBindings.findChildViewById(rootView, id);
      if (v118 == null) {
        break missingId;
      }

      id = R.id.v_119;
      View v119 = ViewBindings.findChildViewById(rootView, id);
      if (v119 == null) {
        break missingId;
      }

      id = R.id.v_12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v_120;
      View v120 = ViewBindings.findChildViewById(rootView, id);
      if (v120 == null) {
        break missingId;
      }

      id = R.id.v_121;
      View v121 = ViewBindings.findChildViewById(rootView, id);
      if (v121 == null) {
        break missingId;
      }

      id = R.id.v_122;
      View v122 = ViewBindings.findChildViewById(rootView, id);
      if (v122 == null) {
        break missingId;
      }

      id = R.id.v_123;
      View v123 = ViewBindings.findChildViewById(rootView, id);
      if (v123 == null) {
        break missingId;
      }

      id = R.id.v_124;
      View v124 = ViewBindings.findChildViewById(rootView, id);
      if (v124 == null) {
        break missingId;
      }

      id = R.id.v_125;
      View v125 = ViewBindings.findChildViewById(rootView, id);
      if (v125 == null) {
        break missingId;
      }

      id = R.id.v_126;
      View v126 = ViewBindings.findChildViewById(rootView, id);
      if (v126 == null) {
        break missingId;
      }

      id = R.id.v_127;
      View v127 = ViewBindings.findChildViewById(rootView, id);
      if (v127 == null) {
        break missingId;
      }

      id = R.id.v_128;
      View v128 = ViewBindings.findChildViewById(rootView, id);
      if (v128 == null) {
        break missingId;
      }

      id = R.id.v_129;
      View v129 = ViewBindings.findChildViewById(rootView, id);
      if (v129 == null) {
        break missingId;
      }

      id = R.id.v_13;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v_130;
      View v130 = ViewBindings.findChildViewById(rootView, id);
      if (v130 == null) {
        break missingId;
      }

      id = R.id.v_131;
      View v131 = ViewBindings.findChildViewById(rootView, id);
      if (v131 == null) {
        break missingId;
      }

      id = R.id.v_132;
      View v132 = ViewBindings.findChildViewById(rootView, id);
      if (v132 == null) {
        break missingId;
      }

      id = R.id.v_133;
      View v133 = ViewBindings.findChildViewById(rootView, id);
      if (v133 == null) {
        break missingId;
      }

      id = R.id.v_134;
      View v134 = ViewBindings.findChildViewById(rootView, id);
      if (v134 == null) {
        break missingId;
      }

      id = R.id.v_135;
      View v135 = ViewBindings.findChildViewById(rootView, id);
      if (v135 == null) {
        break missingId;
      }

      id = R.id.v_136;
      View v136 = ViewBindings.findChildViewById(rootView, id);
      if (v136 == null) {
        break missingId;
      }

      id = R.id.v_137;
      View v137 = ViewBindings.findChildViewById(rootView, id);
      if (v137 == null) {
        break missingId;
      }

      id = R.id.v_138;
      View v138 = ViewBindings.findChildViewById(rootView, id);
      if (v138 == null) {
        break missingId;
      }

      id = R.id.v_139;
      View v139 = ViewBindings.findChildViewById(rootView, id);
      if (v139 == null) {
        break missingId;
      }

      id = R.id.v_14;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v_140;
      View v140 = ViewBindings.findChildViewById(rootView, id);
      if (v140 == null) {
        break missingId;
      }

      id = R.id.v_141;
      View v141 = ViewBindings.findChildViewById(rootView, id);
      if (v141 == null) {
        break missingId;
      }

      id = R.id.v_142;
      View v142 = ViewBindings.findChildViewById(rootView, id);
      if (v142 == null) {
        break missingId;
      }

      id = R.id.v_143;
      View v143 = ViewBindings.findChildViewById(rootView, id);
      if (v143 == null) {
        break missingId;
      }

      // v_144 ends the three-digit IDs, and the checks continue with v_15.
      id = R.id.v_144;
      View v144 = ViewBindings.findChildViewById(rootView, id);
      if (v144 == null) {
        break missingId;
      }

      id = R.id.v_15;
      View v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }

      id = R.id.v_16;
      View v16 = ViewBindings.findChildViewById(rootView, id);
      if (v16 == null) {
        break missingId;
      }

      id = R.id.v_17;
      View v17 = ViewBindings.findChildViewById(rootView, id);
      if (v17 == null) {
        break missingId;
      }

      id = R.id.v_18;
      View v18 = ViewBindings.findChildViewById(rootView, id);
      if (v18 == null) {
        break missingId;
      }

      id = R.id.v_19;
      View v19 = ViewBindings.findChildViewById(rootView, id);
      if (v19 == null) {
        break missingId;
      }

      // v_2 is reached only after every ID beginning with v_1 has been found.
      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_20;
      View v20 = ViewBindings.findChildViewById(rootView, id);
      if (v20 == null) {
        break missingId;
      }

      id = R.id.v_21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v_22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v_23;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }

      id = R.id.v_24;
      View v24 = ViewBindings.findChildViewById(rootView, id);
      if (v24 == null) {
        break missingId;
      }

      id = R.id.v_25;
      View v25 = ViewBindings.findChildViewById(rootView, id);
      if (v25 == null) {
        break missingId;
      }

      id = R.id.v_26;
      View v26 = ViewBindings.findChildViewById(rootView, id);
      if (v26 == null) {
        break missingId;
      }

      id = R.id.v_27;
      View v27 = ViewBindings.findChildViewById(rootView, id);
      if (v27 == null) {
        break missingId;
      }

      id = R.id.v_28;
      View v28 = ViewBindings.findChildViewById(rootView, id);
      if (v28 == null) {
        break missingId;
      }

      id = R.id.v_29;
      View v29 = ViewBindings.findChildViewById(rootView, id);
      if (v29 == null) {
        break missingId;
      }

      // v_3 is checked between v_29 and v_30, the same place v3 holds among the fields.
      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_30;
      View v30 = ViewBindings.findChildViewById(rootView, id);
      if (v30 == null) {
        break missingId;
      }

      id = R.id.v_31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v_32;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v_33;
      View v33 = ViewBindings.findChildViewById(rootView, id);
      if (v33 == null) {
        break missingId;
      }

      id = R.id.v_34;
      View v34 = ViewBindings.findChildViewById(rootView, id);
      if (v34 == null) {
        break missingId;
      }

      id = R.id.v_35;
      View v35 = ViewBindings.findChildViewById(rootView, id);
      if (v35 == null) {
        break missingId;
      }

      id = R.id.v_36;
      View v36 = ViewBindings.findChildViewById(rootView, id);
      if (v36 == null) {
        break missingId;
      }

      id = R.id.v_37;
      View v37 = ViewBindings.findChildViewById(rootView, id);
      if (v37 == null) {
        break missingId;
      }

      id = R.id.v_38;
      View v38 = ViewBindings.findChildViewById(rootView, id);
      if (v38 == null) {
        break missingId;
      }

      id = R.id.v_39;
      View v39 = ViewBindings.findChildViewById(rootView, id);
      if (v39 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_40;
      View v40 = ViewBindings.findChildViewById(rootView, id);
      if (v40 == null) {
        break missingId;
      }

      id = R.id.v_41;
      View v41 = ViewBindings.findChildViewById(rootView, id);
      if (v41 == null) {
        break missingId;
      }

      id = R.id.v_42;
      View v42 = ViewBindings.findChildViewById(rootView, id);
      if (v42 == null) {
        break missingId;
      }

      id = R.id.v_43;
      View v43 = ViewBindings.findChildViewById(rootView, id);
      if (v43 == null) {
        break missingId;
      }

      id = R.id.v_44;
      View v44 = ViewBindings.findChildViewById(rootView, id);
      if (v44 == null) {
        break missingId;
      }

      id = R.id.v_45;
      View v45 = ViewBindings.findChildViewById(rootView, id);
      if (v45 == null) {
        break missingId;
      }

      id = R.id.v_46;
      View v46 = ViewBindings.findChildViewById(rootView, id);
      if (v46 == null) {
        break missingId;
      }

      id = R.id.v_47;
      View v47 = ViewBindings.findChildViewById(rootView, id);
      if (v47 == null) {
        break missingId;
      }

      id = R.id.v_48;
      View v48 = ViewBindings.findChildViewById(rootView, id);
      if (v48 == null) {
        break missingId;
      }

      id = R.id.v_49;
      View v49 = ViewBindings.findChildViewById(rootView, id);
      if (v49 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_50;
      View v50 = ViewBindings.findChildViewById(rootView, id);
      if (v50 == null) {
        break missingId;
      }

      id = R.id.v_51;
      View v51 = ViewBindings.findChildViewById(rootView, id);
      if (v51 == null) {
        break missingId;
      }

      id = R.id.v_52;
      View v52 = ViewBindings.findChildViewById(rootView, id);
      if (v52 == null) {
        break missingId;
      }

      id = R.id.v_53;
      View v53 = ViewBindings.findChildViewById(rootView, id);
      if (v53 == null) {
        break missingId;
      }

      // v_54 is the last of the first group; the remaining checks are v_6 to v_9.
      id = R.id.v_54;
      View v54 = ViewBindings.findChildViewById(rootView, id);
      if (v54 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v_7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v_8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 100 views were found.
      id = R.id.v_9;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing view is reported before a root of the
      // wrong type, which fails here with ClassCastException. The argument order must match the
      // constructor exactly.
      return new ActivitySensitivityCheck2Binding((LinearLayout) rootView, btnExit,
          tvCountDown, v1, v10, v101, v102, v103, v104, v105, v106, v107, v108, v109, v11,
          v110, v111, v112, v113, v114, v115, v116, v117, v118, v119, v12, v120, v121, v122,
          v123, v124, v125, v126, v127, v128, v129, v13, v130, v131, v132, v133, v134, v135,
          v136, v137, v138, v139, v14, v140, v141, v142, v143, v144, v15, v16, v17, v18, v19,
          v2, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29, v3, v30, v31, v32, v33, v34,
          v35, v36, v37, v38, v39, v4, v40, v41, v42, v43, v44, v45, v46, v47, v48, v49, v5,
          v50, v51, v52, v53, v54, v6, v7, v8, v9);
    }
    // getResourceName gives the full name in package:type/entry form, ending for example in
    // id/v_12, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
