/*
 * Reply whose data is a list of ModelPhoto, empty by default.
 */
package com.renrevia.app.result

import com.renrevia.app.model.ModelPhoto

class ResultModelPhotoList : Result() {
    var data : List<ModelPhoto> = mutableListOf()
}
