package app.dispatch

import model.MaterialBuilder

/** The materials that Dispatcher.loadMaterials reads from a .mtl file, in file order. */
typealias MaterialList = ArrayList<MaterialBuilder>
