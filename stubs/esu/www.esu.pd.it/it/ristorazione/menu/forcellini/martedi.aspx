<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini - Martedì</h1>
<div id="elencopiatti"><ul><li>Lasagne</li><li>Minestrone</li><li>Merluzzo al forno</li><li>Patate al forno</li></ul></div>
</body></html>
