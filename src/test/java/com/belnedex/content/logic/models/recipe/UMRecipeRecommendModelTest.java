package com.belnedex.content.logic.models.recipe;

import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.content.networks.ModelOutcome;
import com.belnedex.host.TestCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The home's recommended recipe as FrgHomeTwo gets it: from the cloud (stand-in), and from the
 * asset recipe.json when the cloud answers an error and nothing is cached.
 */
@RunWith(RobolectricTestRunner.class)
public class UMRecipeRecommendModelTest {

	/** Loads the stand-in with the data (or none), then makes the model and runs its fetch. */
	private UMRecipeRecommendModel fetch(String data, IUMModelListener.ResultType expected) throws Exception {
		if (data != null) {
			TestCloud.use(TestCloud.file(getClass(), data));
		} else {
			TestCloud.use();
		}
		UMRecipeRecommendModel model = new UMRecipeRecommendModel();
		ModelOutcome outcome = new ModelOutcome();
		model.fetchRecipeRecommend(outcome);
		assertEquals(expected, outcome.await(IUMModelListener.OperateType.Fetch));
		return model;
	}

	@Test
	public void recommendedRecipeComesFromTheCloud() throws Exception {
		UMRecipeRecommendModel model = fetch("cloud-recipe.json", IUMModelListener.ResultType.Success);
		assertEquals("20001", model.getRecipeRecommend().get(0).getRecipeId());
		assertEquals("http://img.recipe.example/s", model.getRecipeRecommend().get(0).getDougouUrl());
	}

	@Test
	public void recommendedRecipeComesFromTheAssetWhenTheCloudFails() throws Exception {
		UMRecipeRecommendModel model = fetch(null, IUMModelListener.ResultType.Error);
		assertEquals("10001", model.getCacheRecommend().get(0).getRecipeId());
		assertEquals("hongshaorou.png", model.getCacheRecommend().get(0).getDescImgUrl());
	}
}
